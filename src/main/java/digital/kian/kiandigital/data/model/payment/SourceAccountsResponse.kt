/*
 * Gson-read source account entry with nullable account numbers, bank id and account type. As a
 * plain class it has no generated equals or copy.
 */
package digital.kian.kiandigital.data.model.payment

import com.google.gson.annotations.SerializedName

class SourceAccountsResponse(
    @SerializedName("tangoAccountNumber")
    val tangoAccountNumber: String?,
    @SerializedName("bankAccountNumber")
    val bankAccountNumber: String?,
    @SerializedName("bankId")
    val bankId: String?,
    @SerializedName("externalAccountType")
    val externalAccountType: String?
)
