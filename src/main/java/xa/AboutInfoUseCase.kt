/*
 * Fetches the about page's data from MainApis and emits it. It takes no parameters.
 */
package xa

import api.MainApis
import digital.kian.kiandigital.data.model.about.AboutResponse
import io.reactivex.Flowable
import javax.inject.Inject
import usecase.UseCaseExecutor

/**
 * The about page's address.
 */
class AboutInfoUseCase @Inject constructor(private val apis: MainApis) : UseCaseExecutor<AboutResponse>() {

    override fun buildUseCaseObservable(): Flowable<AboutResponse> = apis.getAboutInfo()
}
