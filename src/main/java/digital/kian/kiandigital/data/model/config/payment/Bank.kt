/*
 * Pairs an Account with a bank name and iconUrl, filled by Gson from nested JSON.
 */
package digital.kian.kiandigital.data.model.config.payment

import com.google.gson.annotations.SerializedName

data class Bank(
    @SerializedName("account")
    val account: Account,
    @SerializedName("iconUrl")
    val iconUrl: String,
    @SerializedName("name")
    val name: String
)
