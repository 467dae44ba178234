package orderfilter

import androidx.annotation.StringRes
import digital.kian.kiandigital.data.model.fund.order.FundOrderStateEnum
import digital.kian.kiandigital.data.model.fund.order.FundOrderTypeEnum

/** An order type the order filter offers, with its label and whether it is chosen. */
class FundTypeOption(val orderType: FundOrderTypeEnum, @StringRes val title: Int, var isSelected: Boolean = false)

/** An order state the order filter offers, with its label and whether it is chosen. */
class FundStateOption(val state: FundOrderStateEnum, @StringRes val title: Int, var isSelected: Boolean = false)
