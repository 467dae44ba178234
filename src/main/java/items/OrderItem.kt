package items

import digital.kian.kiandigital.data.model.fund.order.FundOrderStateEnum
import digital.kian.kiandigital.data.model.fund.order.FundOrderTypeEnum
import digital.kian.kiandigital.data.model.home.fund.FundType

/** A fund order as the order lists show it; selected and expanded are the row's open state. */
data class OrderItem(
    val id: String,
    val timestamp: Long,
    val type: FundOrderTypeEnum,
    val state: FundOrderStateEnum,
    val amount: Long?,
    val units: Int?,
    val unitPrice: Long?,
    val fundType: FundType?,
    var isSelected: Boolean = false,
    var expanded: Boolean = false
) {
    /** The row's expanded (selected) flag, as the ETF reports page toggles it. */
    var selected: Boolean
        @JvmName("selectedFlag") get() = isSelected
        @JvmName("selectedFlag") set(value) {
            isSelected = value
        }
}
