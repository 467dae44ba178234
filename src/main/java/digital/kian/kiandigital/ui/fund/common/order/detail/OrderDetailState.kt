package digital.kian.kiandigital.ui.fund.common.order.detail

import androidx.lifecycle.MutableLiveData
import digital.kian.kiandigital.ui.fund.order.item.OrderViewItem
import javax.inject.Inject

/** The order an order detail page shows (none until one is given or loaded). */
class OrderDetailState @Inject constructor() {
    val item = MutableLiveData<OrderViewItem?>()

    fun setOrderViewItem(orderViewItem: OrderViewItem?) {
        item.value = orderViewItem
    }
}
