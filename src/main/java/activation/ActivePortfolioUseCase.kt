/*
 * Calls the portfolio activation endpoint with the national code set by build, and passes its
 * response body on.
 */
package activation

import api.MainTokenApis
import io.reactivex.Flowable
import javax.inject.Inject
import okhttp3.ResponseBody
import usecase.UseCaseExecutor

/** Activates the portfolio service for a national code. */
class ActivePortfolioUseCase @Inject constructor(private val apis: MainTokenApis) : UseCaseExecutor<ResponseBody>() {

    /**
     * Stays empty until build sets it.
     */
    private var nationalCode = ""

    fun build(nationalCode: String) = apply { this.nationalCode = nationalCode }

    /**
     * defer reads nationalCode only when subscribed, so an unbuilt use case sends the empty
     * default.
     */
    override fun buildUseCaseObservable(): Flowable<ResponseBody> = Flowable.defer { apis.activatePortfolio(nationalCode) }
}
