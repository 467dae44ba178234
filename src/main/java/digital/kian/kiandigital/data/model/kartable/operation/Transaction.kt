/*
 * Gson-mapped single transaction record with an amount, payment identifiers and destination
 * details. A field stays null when its JSON key is absent.
 */
package digital.kian.kiandigital.data.model.kartable.operation

import com.google.gson.annotations.SerializedName as b_2

data class Transaction(
    @field:b_2("amount") val amount: Long?,
    @field:b_2("description") val description: String?,
    @field:b_2("factorNumber") val factorNumber: String?,
    @field:b_2("ibanNumber") val ibanNumber: String?,
    @field:b_2("ownerName") val ownerName: String?,
    @field:b_2("payId") val payId: String?,
    @field:b_2("destinationDepositNumber") val destinationDepositNumber: String?
)
