package model

import android.os.Parcelable
import digital.kian.kiandigital.data.model.fund.order.FundOrderStateEnum
import digital.kian.kiandigital.data.model.fund.order.FundOrderTypeEnum
import digital.kian.kiandigital.data.model.home.fund.FundType
import kotlinx.parcelize.Parcelize

/** A fund order not finished yet, as the pending-order list and screens show it. */
@Parcelize
data class FundPendingItem(
    val orderId: String,
    val orderType: FundOrderTypeEnum,
    val orderState: FundOrderStateEnum,
    val date: Long,
    val amount: Long?,
    val unitCount: Int?,
    val unitPrice: Long?,
    val paymentInstrumentId: String?,
    val fundType: FundType?
) : Parcelable {
    val type: FundOrderTypeEnum get() = orderType
    val units: Int? get() = unitCount
    /** A draft waits for the user to finish it; the others wait for the fund. */
    val isDraft: Boolean get() = orderState == FundOrderStateEnum.DRAFT
    /** The user has something to do: finish a draft or confirm the order. */
    val requiresActivity: Boolean get() = isDraft || orderState == FundOrderStateEnum.PENDING_USER_CONFIRM
}
