/*
 * Gson-mapped reply to choosing an account; every field is nullable, so callers must handle absent
 * values.
 */
package digital.kian.kiandigital.data.model.payment.bankaccount

import com.google.gson.annotations.SerializedName

data class BankAccountChooseResponse(
    @SerializedName("isSuccess")
    val isSuccess: Boolean?,

    @SerializedName("title")
    val title: String?,

    @SerializedName("description")
    val description: String?
)
