package usecase

import digital.kian.kiandigital.data.model.Terms
import digital.kian.kiandigital.data.model.response.APIResponse
import digital.kian.kiandigital.data.model.response.error.ErrorModel
import digital.kian.kiandigital.data.restful.APIsWithToken
import io.reactivex.Flowable
import io.reactivex.disposables.CompositeDisposable
import javax.inject.Inject

/** The terms of service of the fund build(dsCode) names (the app's own terms for an empty code). */
class FundTermsOfServiceUseCase @Inject constructor(private val api: APIsWithToken) : UseCaseExecutor<Terms>() {

    private var dsCode = ""

    fun build(dsCode: String) = Request().also { this.dsCode = dsCode }

    override fun buildUseCaseObservable(): Flowable<Terms> = api.getFundTerms(dsCode)

    /** execute under the names the terms page passes its callbacks with. */
    inner class Request {
        fun execute(
            disposables: CompositeDisposable,
            onSuccess: (APIResponse<Terms>) -> Unit,
            onAuthorizationException: (Boolean) -> Unit,
            onFailure: (ErrorModel) -> Unit
        ) = this@FundTermsOfServiceUseCase.execute(disposables, onSuccess, onAuthorizationException, onFailure)
    }
}
