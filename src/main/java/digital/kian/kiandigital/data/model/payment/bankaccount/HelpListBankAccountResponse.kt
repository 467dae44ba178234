/*
 * Wraps the JSON data array of bank-account help entries.
 */
package digital.kian.kiandigital.data.model.payment.bankaccount

import com.google.gson.annotations.SerializedName

data class HelpListBankAccountResponse(
    @SerializedName("data")
    val data: List<HelpBankAccountResponse>
)
