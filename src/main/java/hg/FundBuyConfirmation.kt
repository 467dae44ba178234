package hg

/**
 * A fund-buy request about to be approved: its order id and the texts its details screen shows.
 */
data class FundBuyConfirmation(
    val orderId: Long,
    val title: String,
    val totalAmount: String,
    val quantity: String
)
