package digital.kian.kiandigital.data.model.kartable.operation

import com.google.gson.annotations.SerializedName as SerializedKey

/**
 * FUND_SELL shape; has no totalAmount or accountNumber, unlike the buy details.
 */
data class KartableOperationFundSellDetails(
    @SerializedKey("name") val name: String?,
    @SerializedKey("unitPrice") val unitPrice: Long?,
    @SerializedKey("dsCode") val dsCode: String?,
    @SerializedKey("dsName") val dsName: String?,
    @SerializedKey("quantity") val quantity: Long?,
    @SerializedKey("sourceIban") val sourceIban: String?,
    @SerializedKey("transactions") val transactions: List<Transaction>?,
)
