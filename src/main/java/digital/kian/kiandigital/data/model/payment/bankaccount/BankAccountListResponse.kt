/*
 * Wraps the account list under the "response" key; if that key is absent, Gson leaves the list
 * null rather than empty.
 */
package digital.kian.kiandigital.data.model.payment.bankaccount

import com.google.gson.annotations.SerializedName

data class BankAccountListResponse(
    @SerializedName("response")
    val response: List<BankAccountsResponse>?
)
