/*
 * Fetches rate-of-return series: getRorChart stores an index number, the codes and a range, and
 * execute passes all four to the API in that same order.
 */
package usecase

import digital.kian.kiandigital.data.model.investreturn.RorChartResponseModel
import digital.kian.kiandigital.data.restful.APIsWithToken
import io.reactivex.Flowable
import javax.inject.Inject

/** The rate-of-return series of the given indexes between two dates (epoch ms). */
class RorChartUseCase @Inject constructor(private val apis: APIsWithToken) : UseCaseExecutor<RorChartResponseModel>() {

    private var index = 0
    private var codes = emptyList<String>()
    private var from = 0L
    private var to = 0L

    fun getRorChart(index: Int, codes: List<String>, from: Long, to: Long) = apply {
        this.index = index
        this.codes = codes
        this.from = from
        this.to = to
    }

    /**
     * defer reads the fields at subscription, so each execute sends the values stored last.
     */
    override fun buildUseCaseObservable(): Flowable<RorChartResponseModel> =
        Flowable.defer { apis.getRorChart(index, codes, from, to) }
}
