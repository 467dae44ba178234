/*
 * Holds a client id and secret that Gson reads from JSON keys.
 */
package digital.kian.kiandigital.data.model.environments

import com.google.gson.annotations.SerializedName as b_2

data class ClientSecret(
    @b_2("id") val id: String,
    @b_2("secret") val secret: String
)
