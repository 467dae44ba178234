/*
 * Gson response after account creation, carrying the internal and external account numbers,
 * whether the customer is new, and the bank and product code it applies to.
 */
package digital.kian.kiandigital.data.model.onboarding.old.bank.account

import com.google.gson.annotations.SerializedName

data class CreateFinancialAccountResponse(
    @SerializedName("accountNumber") val accountNumber: String,
    @SerializedName("externalAccountNumber") val externalAccountNumber: String,
    @SerializedName("newCustomer") val newCustomer: Boolean,
    @SerializedName("bank") val bank: String,
    @SerializedName("productCode") val productCode: String
)
