/*
 * Gson model for one listed bank account, with nullable deposit number and title.
 */
package digital.kian.kiandigital.data.model.payment.bankaccount

import com.google.gson.annotations.SerializedName

data class BankAccountsResponse(
    @SerializedName("depositNumber")
    val depositNumber: String?,

    @SerializedName("depositTitle")
    val depositTitle: String?,

    @Transient
    var isSelected: Boolean = false
)
