/*
 * Asks APIsWithToken for a fund's MarketState. getMarketState or build stores dsCode and returns
 * this use case. The deferred Flowable reads dsCode only when subscribed, so an unset code goes
 * out empty.
 */
package market

import digital.kian.kiandigital.data.model.fund.etf.MarketState
import digital.kian.kiandigital.data.restful.APIsWithToken
import io.reactivex.Flowable
import javax.inject.Inject
import usecase.UseCaseExecutor

/** Whether the fund's market is open now and within its working hours. */
class MarketStateUseCase @Inject constructor(private val apis: APIsWithToken) : UseCaseExecutor<MarketState>() {

    private var dsCode = ""

    fun getMarketState(dsCode: String) = apply { this.dsCode = dsCode }

    fun build(dsCode: String) = getMarketState(dsCode)

    override fun buildUseCaseObservable(): Flowable<MarketState> = Flowable.defer { apis.getMarketState(dsCode) }
}
