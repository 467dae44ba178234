/*
 * Request body carrying the redirect URL for a bank login, serialized by Gson.
 */
package digital.kian.kiandigital.data.model.payment.bankaccount

import com.google.gson.annotations.SerializedName

data class BankLoginRequest(
    @SerializedName("redirectUrl")
    val redirectUrl: String
)
