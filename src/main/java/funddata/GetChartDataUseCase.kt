/*
 * Fetches one page of a fund's chart through the OTP-token API, for a fund code and a scale.
 * createRequest stores the three parameters. The deferred Flowable reads them at subscription
 * time, so the last values set before subscribing are the ones sent.
 */
package funddata

import digital.kian.kiandigital.data.model.fund.chart.ChartList
import digital.kian.kiandigital.data.model.fund.chart.ChartScale
import digital.kian.kiandigital.data.restful.APIsWithOtpToken
import io.reactivex.Flowable
import javax.inject.Inject
import usecase.UseCaseExecutor

/** A page of the fund's price (NAV) chart at the given scale. */
class GetChartDataUseCase @Inject constructor(private val apis: APIsWithOtpToken) : UseCaseExecutor<ChartList>() {

    private var dsCode = ""
    /**
     * Until createRequest is called, a request goes out with an empty code, the one-month scale
     * and page 0.
     */
    private var scale = ChartScale.ONE_MONTH
    private var page = 0

    fun createRequest(dsCode: String, scale: ChartScale, page: Int) = apply {
        this.dsCode = dsCode
        this.scale = scale
        this.page = page
    }

    override fun buildUseCaseObservable(): Flowable<ChartList> = Flowable.defer { apis.getChartData(dsCode, scale, page) }
}
