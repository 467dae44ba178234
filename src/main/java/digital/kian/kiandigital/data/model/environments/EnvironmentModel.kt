/*
 * Flat, mutable environment record; every property has a default, so an empty instance can be
 * built and filled in later.
 */
package digital.kian.kiandigital.data.model.environments

import com.google.gson.annotations.SerializedName as b_2

/**
 * Unlike EnvironmentModelResponse, client id and secret are plain strings here, and selected has
 * no serialized name, so Gson uses its property name.
 */
data class EnvironmentModel(
    @b_2("baseUrl") var baseUrl: String = "",
    @b_2("id") var id: Int = 0,
    @b_2("title") var title: String = "",
    @b_2("client_id") var clientId: String = "",
    @b_2("client_secret") var clientSecret: String = "",
    @b_2("authorize_uri") var authorizeUri: String = "",
    @b_2("token_uri") var tokenUri: String = "",
    @b_2("neshanBaseUrl") var neshanBaseUrl: String = "",
    var selected: Boolean = false
)
