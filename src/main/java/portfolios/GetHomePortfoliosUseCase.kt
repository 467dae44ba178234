package portfolios

import api.MainTokenApis
import digital.kian.kiandigital.data.model.portfolio.HomePortfolioResponse
import io.reactivex.Flowable
import javax.inject.Inject
import usecase.UseCaseExecutor

/** The portfolios of the home card for a national code. */
class GetHomePortfoliosUseCase @Inject constructor(private val apis: MainTokenApis) :
    UseCaseExecutor<HomePortfolioResponse>() {

    private var nationalCode = ""

    fun build(nationalCode: String) = apply { this.nationalCode = nationalCode }

    override fun buildUseCaseObservable(): Flowable<HomePortfolioResponse> = Flowable.defer { apis.getHomePortfolios(nationalCode) }
}
