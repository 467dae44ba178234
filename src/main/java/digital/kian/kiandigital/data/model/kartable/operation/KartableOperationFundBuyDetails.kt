/*
 * Gson model of fund-buy details, used for both FUND_BUY and FUND_RCP operations. totalAmount is a
 * non-null Long, so unlike the nullable fields it stays 0 when the key is absent.
 */
package digital.kian.kiandigital.data.model.kartable.operation

import com.google.gson.annotations.SerializedName

data class KartableOperationFundBuyDetails(
    @SerializedName("name") val name: String?,
    @SerializedName("totalAmount") val totalAmount: Long,
    @SerializedName("unitPrice") val unitPrice: Long?,
    @SerializedName("dsCode") val dsCode: String?,
    @SerializedName("dsName") val dsName: String?,
    @SerializedName("quantity") val quantity: Long?,
    @SerializedName("sourceIban") val sourceIban: String?,
    @SerializedName("accountNumber") val accountNumber: String?,
    @SerializedName("transactions") val transactions: List<Transaction>?,
)
