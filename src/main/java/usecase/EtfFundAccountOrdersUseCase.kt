package usecase

import digital.kian.kiandigital.data.model.fund.order.FundOrderList
import digital.kian.kiandigital.data.restful.APIsWithToken
import io.reactivex.Flowable
import javax.inject.Inject

/** The latest orders of the user's account in an ETF fund, for the account's reports page. */
class EtfFundAccountOrdersUseCase @Inject constructor(private val apis: APIsWithToken) : UseCaseExecutor<FundOrderList>() {

    private var dsCode = ""
    private var query = emptyMap<String, String>()

    fun getOrders(dsCode: String, size: Int, page: Int, filter: String?) = apply {
        this.dsCode = dsCode
        query = pageQuery(size, page, null, null) + fundHeaders("filter" to filter)
    }

    override fun buildUseCaseObservable(): Flowable<FundOrderList> =
        Flowable.defer { apis.getFundOrderList(dsCode, null, null, query, emptyMap()) }
}
