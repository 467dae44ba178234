/*
 * Loads a page of a fund's orders: build stores the fund code, the type and state filters as enum
 * names, and a paging query, and invoke adds an account number that is sent as a header.
 */
package usecase

import digital.kian.kiandigital.data.model.fund.order.FundOrderList
import digital.kian.kiandigital.data.model.fund.order.FundOrderStateEnum
import digital.kian.kiandigital.data.model.fund.order.FundOrderTypeEnum
import digital.kian.kiandigital.data.restful.APIsWithToken
import io.reactivex.Flowable
import javax.inject.Inject

/** A page of the fund's orders, filtered by date range, types and states. */
class GetFundOrderListUseCase @Inject constructor(private val apis: APIsWithToken) : UseCaseExecutor<FundOrderList>() {

    private var dsCode = ""
    private var types: List<String>? = null
    private var states: List<String>? = null
    private var query = emptyMap<String, String>()

    fun build(
        dsCode: String,
        size: Int,
        page: Int,
        startDate: Long? = null,
        endDate: Long? = null,
        types: List<FundOrderTypeEnum>? = null,
        statuses: List<FundOrderStateEnum>? = null,
        source: String? = null
    ) = apply {
        this.dsCode = dsCode
        this.types = types?.map { it.name }
        states = statuses?.map { it.name }
        // pageQuery leaves null dates and a null source out, so size 10, page 2 and no dates gives
        // {size=10, page=2}.
        query = pageQuery(size, page, startDate, endDate, source)
    }

    /** The first orders of one of the user's accounts (dsId, its levantId) in the given states. */
    operator fun invoke(dsCode: String, size: Int, page: Int, states: List<FundOrderStateEnum>, dsId: String?) =
        build(dsCode, size, page, statuses = states).also { accountNumber = dsId }

    /**
     * This is sent as the accountNumber header only when it is not null.
     */
    private var accountNumber: String? = null

    /**
     * The call is deferred, so the values from the latest build or invoke are what go out.
     */
    override fun buildUseCaseObservable(): Flowable<FundOrderList> =
        Flowable.defer { apis.getFundOrderList(dsCode, types, states, query, fundHeaders("accountNumber" to accountNumber)) }
}
