/*
 * Fetches the list of risk articles; the request takes no parameters, so each execute asks for the
 * same list.
 */
package usecase

import api.RiskApis
import digital.kian.kiandigital.data.model.fund.overview.FundOverviewBlogLink
import io.reactivex.Flowable
import javax.inject.Inject


/** The articles about risk. */
class GetRiskBlogLinksUseCase @Inject constructor(private val apis: RiskApis) : UseCaseExecutor<List<FundOverviewBlogLink>>() {

    override fun buildUseCaseObservable(): Flowable<List<FundOverviewBlogLink>> = apis.getBlogLinks()
}
