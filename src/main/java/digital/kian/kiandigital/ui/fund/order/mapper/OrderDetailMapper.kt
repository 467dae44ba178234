/*
 * Turns an order's detail into the item the order detail page shows.
 */
package digital.kian.kiandigital.ui.fund.order.mapper

import digital.kian.kiandigital.data.model.fund.order.detail.FundOrderDetail
import digital.kian.kiandigital.ui.fund.order.item.OrderViewItem
import javax.inject.Inject

/** An order's detail, as the detail page shows it. */
class OrderDetailMapper @Inject constructor() {
    /**
     * Copies field for field; orderAmount, numberOfShares and lastModified become amount, units
     * and date.
     */
    fun map(detail: FundOrderDetail) = OrderViewItem(
        detail.id, detail.type, detail.state, detail.orderAmount, detail.numberOfShares, detail.unitPrice,
        detail.lastModified, detail.message
    )
}
