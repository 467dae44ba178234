/*
 * Gson model of FUND_SELL details. It has the fund-buy fields except totalAmount and
 * accountNumber, and every field is nullable.
 */
package digital.kian.kiandigital.data.model.kartable.operation

import com.google.gson.annotations.SerializedName

data class KartableOperationFundSellDetails(
    @SerializedName("name") val name: String?,
    @SerializedName("unitPrice") val unitPrice: Long?,
    @SerializedName("dsCode") val dsCode: String?,
    @SerializedName("dsName") val dsName: String?,
    @SerializedName("quantity") val quantity: Long?,
    @SerializedName("sourceIban") val sourceIban: String?,
    @SerializedName("transactions") val transactions: List<Transaction>?,
)
