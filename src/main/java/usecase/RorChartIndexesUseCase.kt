/*
 * Fetches the indexes the rate-of-return chart can offer; there are no parameters, and defer makes
 * the API call only when execute subscribes.
 */
package usecase

import digital.kian.kiandigital.data.model.investreturn.RorChartIndexesResponseModel
import digital.kian.kiandigital.data.restful.APIsWithToken
import io.reactivex.Flowable
import javax.inject.Inject

/** The indexes a rate-of-return chart can compare. */
class RorChartIndexesUseCase @Inject constructor(private val apis: APIsWithToken) :
    UseCaseExecutor<RorChartIndexesResponseModel>() {

    override fun buildUseCaseObservable(): Flowable<RorChartIndexesResponseModel> =
        Flowable.defer { apis.getRorChartIndexes() }
}
