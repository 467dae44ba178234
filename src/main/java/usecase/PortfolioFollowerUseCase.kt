package usecase

import api.MainTokenApis
import digital.kian.kiandigital.data.model.portfolio.PortfolioFollowers
import digital.kian.kiandigital.data.model.response.APIResponse
import digital.kian.kiandigital.data.model.response.error.ErrorModel
import io.reactivex.Flowable
import io.reactivex.disposables.CompositeDisposable
import javax.inject.Inject

/**
 * The user's portfolios with the people licensed to follow them, each follower's full name filled
 * from the first and last name.
 */
class PortfolioFollowerUseCase @Inject constructor(private val apis: MainTokenApis) :
    UseCaseExecutor<List<PortfolioFollowers>>() {

    override fun buildUseCaseObservable(): Flowable<List<PortfolioFollowers>> =
        apis.getPortfolioFollowers().map { portfolios ->
            portfolios.onEach { portfolio ->
                portfolio.followerInformation.orEmpty().forEach { it.fullName = "${it.firstName.orEmpty()} ${it.lastName.orEmpty()}".trim() }
            }
        }

    /** execute under the parameter names the licence screen uses. */
    @JvmName("executeNamed")
    fun execute(
        disposable: CompositeDisposable,
        onSuccess: (APIResponse<List<PortfolioFollowers>>) -> Unit,
        onFailure: (Boolean) -> Unit,
        onError: ((ErrorModel) -> Unit)? = null
    ) = execute(disposable, onSuccess, onFailure as ((Boolean) -> Unit)?, onError)
}
