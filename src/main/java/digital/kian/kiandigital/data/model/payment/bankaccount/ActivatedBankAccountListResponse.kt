/*
 * Holds one deserialized response wrapping a nullable list of activated bank accounts, a
 * hasResponse flag and a description.
 */
package digital.kian.kiandigital.data.model.payment.bankaccount

import com.google.gson.annotations.SerializedName

data class ActivatedBankAccountListResponse(

    @SerializedName("response")
    val response: List<ActivatedBankAccountResponse>?,

    @SerializedName("hasResponse")
    val hasResponse: Boolean?,

    @SerializedName("description")
    val description: String?

)
