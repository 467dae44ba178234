package item

import items.OrderItem

/** An order of the fund account's reports. */
class FundOrderItem(val model: OrderItem) {
    val order: OrderItem get() = model
}
