/*
 * Read-only environment entry from the config JSON, whose client credentials stay nested under uaa
 * rather than flat as in EnvironmentModel.
 */
package digital.kian.kiandigital.data.model.environments

import com.google.gson.annotations.SerializedName as b_2

data class EnvironmentModelResponse(
    @b_2("baseUrl") val baseUrl: String,
    @b_2("id") val id: Int,
    @b_2("title") val title: String,
    @b_2("authorize_uri") val authorizeUri: String,
    @b_2("token_uri") val tokenUri: String,
    @b_2("neshanBaseUrl") val neshanBaseUrl: String,
    @b_2("uaa") val uaa: UaaModel
)
