package ig

/**
 * A fund-buy request about to be rejected: its order id and the texts its details screen shows.
 */
data class FundBuyEdit(
    val orderId: Long,
    val title: String,
    val totalAmount: String,
    val quantity: String
)
