/*
 * Gson maps the JSON keys title, text and icon into one help item; any of them may be null.
 */
package digital.kian.kiandigital.data.model.payment.bankaccount

import com.google.gson.annotations.SerializedName

data class HelpBankAccountDetailsResponse(
    @SerializedName("title")
    val title: String?,
    @SerializedName("text")
    val text: String?,
    @SerializedName("icon")
    val icon: String?
)
