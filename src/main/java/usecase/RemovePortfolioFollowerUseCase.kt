/*
 * Removes one follower from one portfolio: create stores the follower's national code and the
 * portfolio id, and execute sends them and answers with the raw body. The second execute has its
 * own JVM name and forwards to the base execute, with onFailure as the token-expired callback. Its
 * cast to a nullable type makes that call resolve to the base method rather than to itself.
 */
package usecase

import api.MainTokenApis
import digital.kian.kiandigital.data.model.response.APIResponse
import digital.kian.kiandigital.data.model.response.error.ErrorModel
import io.reactivex.Flowable
import io.reactivex.disposables.CompositeDisposable
import javax.inject.Inject
import okhttp3.ResponseBody

/**
 * Withdraws a follower's licence to one of the user's portfolios.
 */
class RemovePortfolioFollowerUseCase @Inject constructor(private val apis: MainTokenApis) :
    UseCaseExecutor<ResponseBody>() {

    private var nationalCode = ""
    private var portfolioId = ""

    fun create(nationalCode: String, portfolioId: String) = apply {
        this.nationalCode = nationalCode
        this.portfolioId = portfolioId
    }

    /**
     * The API takes portfolioId first, the reverse of create's order.
     */
    override fun buildUseCaseObservable(): Flowable<ResponseBody> =
        apis.removePortfolioFollower(portfolioId, nationalCode)

    /** execute under the parameter names the licence screen uses. */
    @JvmName("executeNamed")
    fun execute(
        disposable: CompositeDisposable,
        onSuccess: (APIResponse<ResponseBody>) -> Unit,
        onFailure: (Boolean) -> Unit,
        onError: ((ErrorModel) -> Unit)? = null
    ) = execute(disposable, onSuccess, onFailure as ((Boolean) -> Unit)?, onError)
}
