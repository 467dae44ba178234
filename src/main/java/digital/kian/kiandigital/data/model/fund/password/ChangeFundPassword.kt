/*
 * Carries current and replacement user names and passwords for Gson to serialize, each under a
 * fixed JSON key.
 */
package digital.kian.kiandigital.data.model.fund.password

import com.google.gson.annotations.SerializedName

data class ChangeFundPassword(
    @SerializedName("oldUserName") val oldUserName: String,
    @SerializedName("oldPassword") val oldPassword: String,
    @SerializedName("newUserName") val newUserName: String,
    @SerializedName("newPassword") val newPassword: String
)
