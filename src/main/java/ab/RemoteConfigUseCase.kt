package ab

import digital.kian.kiandigital.data.model.config.ConfigModel
import digital.kian.kiandigital.data.restful.APIsWithOtpToken
import io.reactivex.Flowable
import javax.inject.Inject
import usecase.UseCaseExecutor

/**
 * The app's remote configuration (disabled features, banks, URLs).
 */
class RemoteConfigUseCase @Inject constructor(private val apis: APIsWithOtpToken) :
    UseCaseExecutor<ConfigModel>() {

    override fun buildUseCaseObservable(): Flowable<ConfigModel> = apis.getRemoteConfig()
}
