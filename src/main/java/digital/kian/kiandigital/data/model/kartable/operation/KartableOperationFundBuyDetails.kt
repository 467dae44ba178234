package digital.kian.kiandigital.data.model.kartable.operation

import com.google.gson.annotations.SerializedName as SerializedKey

/**
 * Shared by FUND_BUY and FUND_RCP; unlike the sell shape it adds totalAmount and accountNumber.
 */
data class KartableOperationFundBuyDetails(
    @SerializedKey("name") val name: String?,
    @SerializedKey("totalAmount") val totalAmount: Long,
    @SerializedKey("unitPrice") val unitPrice: Long?,
    @SerializedKey("dsCode") val dsCode: String?,
    @SerializedKey("dsName") val dsName: String?,
    @SerializedKey("quantity") val quantity: Long?,
    @SerializedKey("sourceIban") val sourceIban: String?,
    @SerializedKey("accountNumber") val accountNumber: String?,
    @SerializedKey("transactions") val transactions: List<Transaction>?,
)
