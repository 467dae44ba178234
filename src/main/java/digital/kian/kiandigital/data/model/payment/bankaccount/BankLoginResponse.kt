/*
 * Holds the login URL returned by the server; it is mutable and defaults to null.
 */
package digital.kian.kiandigital.data.model.payment.bankaccount

import com.google.gson.annotations.SerializedName

data class BankLoginResponse(
    @SerializedName("loginUrl")
    var loginUrl: String? = null
)
