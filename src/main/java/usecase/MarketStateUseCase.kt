package usecase

import digital.kian.kiandigital.data.model.fund.etf.MarketState
import digital.kian.kiandigital.data.restful.APIsWithToken
import io.reactivex.Flowable
import javax.inject.Inject

/** Whether a fund's market is open, and within working hours, now. */
class MarketStateUseCase @Inject constructor(private val apis: APIsWithToken) : UseCaseExecutor<MarketState>() {

    private var dsCode = ""

    fun getMarketState(dsCode: String) = apply { this.dsCode = dsCode }

    override fun buildUseCaseObservable(): Flowable<MarketState> = Flowable.defer { apis.getMarketState(dsCode) }
}
