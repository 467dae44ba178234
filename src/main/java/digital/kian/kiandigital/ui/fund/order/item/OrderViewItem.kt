package digital.kian.kiandigital.ui.fund.order.item

import android.os.Parcelable
import digital.kian.kiandigital.data.model.fund.order.FundOrderStateEnum
import digital.kian.kiandigital.data.model.fund.order.FundOrderTypeEnum
import kotlinx.parcelize.Parcelize

/** An order as its detail page shows it: kind, state, amount, units and unit price, last change. */
@Parcelize
data class OrderViewItem(
    val id: String?,
    val type: FundOrderTypeEnum?,
    val state: FundOrderStateEnum?,
    val amount: Long?,
    val units: Int?,
    val unitPrice: Int?,
    val date: Long?,
    val message: String?
) : Parcelable
