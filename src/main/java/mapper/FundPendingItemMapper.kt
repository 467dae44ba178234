/*
 * Turns each FundOrderModel into a FundPendingItem, including its receipt id. It adds the fund
 * type last stored by setType or setFundType, which is null until set.
 */
package mapper

import digital.kian.kiandigital.data.model.fund.order.FundOrderModel
import digital.kian.kiandigital.data.model.home.fund.FundType
import javax.inject.Inject
import model.FundPendingItem

/** Makes pending-list items of a fund's orders, all of one fund type. */
class FundPendingItemMapper @Inject constructor() {
    private var type: FundType? = null

    fun setFundType(type: FundType?) = setType(type)

    fun setType(type: FundType?) {
        this.type = type
    }

    fun map(order: FundOrderModel) = FundPendingItem(
        order.id, order.type, order.state, order.date, order.orderAmount, order.numberOfShares,
        order.unitPrice, order.receiptId, type
    )
}
