package usecase

import digital.kian.kiandigital.data.model.fund.order.detail.FundOrderDetail
import digital.kian.kiandigital.data.restful.APIsWithToken
import io.reactivex.Flowable
import javax.inject.Inject

/** The user's confirmation of a sell order that waits for it (PENDING_USER_CONFIRM). */
class ConfirmSellOrderUseCase @Inject constructor(private val apis: APIsWithToken) : UseCaseExecutor<FundOrderDetail>() {

    private var dsCode = ""
    private var orderId = ""
    private var units: Int? = null
    private var levantId: String? = null

    /** refCode is the business account's levantId, sent as its header when given. */
    fun confirmSellOrder(dsCode: String, units: Int?, refCode: String?, orderId: String) = apply {
        this.dsCode = dsCode
        this.units = units
        this.orderId = orderId
        levantId = refCode
    }

    override fun buildUseCaseObservable(): Flowable<FundOrderDetail> = Flowable.defer {
        apis.confirmSellOrder(dsCode, orderId, fundHeaders("units" to units?.toString(), "levantId" to levantId))
    }
}
