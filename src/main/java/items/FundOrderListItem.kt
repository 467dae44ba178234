package items

/** A row of the order list: a date header or an order. */
sealed interface FundOrderListItem

/** The date the orders below it were placed on. */
data class FundOrderDateHeader(val title: String) : FundOrderListItem

/** An order; tapping it opens or closes its details. */
class FundOrderRow(val selectable: OrderItem) : FundOrderListItem
