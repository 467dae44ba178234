/*
 * Loads the user's fund holdings for the home screen through the token-carrying API. It takes no
 * parameters.
 */
package hb

import digital.kian.kiandigital.data.model.home.fund.HomeFund
import digital.kian.kiandigital.data.restful.APIsWithToken
import io.reactivex.Flowable
import javax.inject.Inject
import usecase.UseCaseExecutor

/** The user's fund accounts (assets), across all funds. */
class GetHomeFundListUseCase @Inject constructor(private val apis: APIsWithToken) : UseCaseExecutor<HomeFund>() {

    /**
     * The call is deferred, so each subscription makes a fresh request.
     */
    override fun buildUseCaseObservable(): Flowable<HomeFund> = Flowable.defer { apis.getHomeFundList() }
}
