/*
 * Pairs a user name with a password for Gson JSON serialization.
 */
package digital.kian.kiandigital.data.model.fund.password

import com.google.gson.annotations.SerializedName

data class UpdateFundPassword(
    @SerializedName("userName") val userName: String,
    @SerializedName("password") val password: String
)
