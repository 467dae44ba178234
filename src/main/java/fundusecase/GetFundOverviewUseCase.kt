package fundusecase

import digital.kian.kiandigital.data.model.fund.overview.FundOverview
import digital.kian.kiandigital.data.restful.APIsWithOtpToken
import io.reactivex.Flowable
import javax.inject.Inject
import usecase.UseCaseExecutor

/** A fund's overview: its figures, returns, limits, links and whether it can be bought or sold. */
class GetFundOverviewUseCase @Inject constructor(private val apis: APIsWithOtpToken) : UseCaseExecutor<FundOverview>() {

    private var dsCode = ""

    fun withParams(dsCode: String) = apply { this.dsCode = dsCode }

    override fun buildUseCaseObservable(): Flowable<FundOverview> = Flowable.defer { apis.getFundOverview(dsCode) }
}
