/*
 * Loads one fund order's detail through the token API from the values setParams stored; without
 * setParams the request goes out with empty dsCode and orderId.
 */
package digital.kian.kiandigital.domain.usecase

import digital.kian.kiandigital.data.model.fund.order.detail.FundOrderDetail
import digital.kian.kiandigital.data.restful.APIsWithToken
import io.reactivex.Flowable
import usecase.UseCaseExecutor
import usecase.fundHeaders
import javax.inject.Inject

/** One order of a fund (dsCode) by its id, for the business account levantId when given. */
class GetFundOrderDetailUseCase @Inject constructor(private val apis: APIsWithToken) : UseCaseExecutor<FundOrderDetail>() {

    private var dsCode = ""
    private var orderId = ""
    /**
     * Null means no business account; it is handed to fundHeaders as is.
     */
    private var levantId: String? = null

    fun setParams(dsCode: String, orderId: String, levantId: String?) = apply {
        this.dsCode = dsCode
        this.orderId = orderId
        this.levantId = levantId
    }

    /**
     * defer reads the three fields at subscription, so setParams called after building but before
     * subscribing still counts.
     */
    override fun buildUseCaseObservable(): Flowable<FundOrderDetail> = Flowable.defer {
        apis.getFundOrderDetail(dsCode, orderId, fundHeaders("levantId" to levantId))
    }
}
