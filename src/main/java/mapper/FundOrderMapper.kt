/*
 * Turns each FundOrderModel into an OrderItem by copying its fields and adding the fund type last
 * stored through storeFundType or setFundType. That type is null until one is set.
 */
package mapper

import digital.kian.kiandigital.data.model.fund.order.FundOrderModel
import digital.kian.kiandigital.data.model.home.fund.FundType
import items.OrderItem
import javax.inject.Inject

/** Makes order-list items of a fund's orders, all of one fund type. */
class FundOrderMapper @Inject constructor() {
    private var fundType: FundType? = null

    fun storeFundType(type: FundType?) {
        fundType = type
    }

    fun setFundType(type: FundType?) = storeFundType(type)

    fun map(order: FundOrderModel) = OrderItem(
        order.id, order.date, order.type, order.state, order.orderAmount, order.numberOfShares, order.unitPrice, fundType
    )
}
