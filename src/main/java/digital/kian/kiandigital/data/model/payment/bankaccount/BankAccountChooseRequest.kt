/*
 * Gson-serialized request body holding the deposit number of the chosen account.
 */
package digital.kian.kiandigital.data.model.payment.bankaccount

import com.google.gson.annotations.SerializedName

data class BankAccountChooseRequest(
    @SerializedName("depositNumber")
    val depositNumber: String
)
