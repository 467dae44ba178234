/*
 * Gson request body that opens a financial account for one party at a given bank and product code.
 */
package digital.kian.kiandigital.data.model.onboarding.old.bank.account

import com.google.gson.annotations.SerializedName

data class CreateFinancialAccountRequest(
    @SerializedName("nationalCode") val nationalCode: String,
    @SerializedName("partyId") val partyId: String,
    @SerializedName("bank") val bank: String,
    @SerializedName("productCode") val productCode: String
)
