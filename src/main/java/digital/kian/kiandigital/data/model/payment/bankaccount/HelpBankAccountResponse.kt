/*
 * Gson reads one bank-account help entry from JSON, and pageId, text and background may each be
 * null.
 */
package digital.kian.kiandigital.data.model.payment.bankaccount

import com.google.gson.annotations.SerializedName

data class HelpBankAccountResponse(
    @SerializedName("pageId")
    val pageId: String?,
    @SerializedName("text")
    val text: String?,
    @SerializedName("background")
    val background: String?
)
