package configuration

import digital.kian.kiandigital.data.model.config.ConfigModel
import digital.kian.kiandigital.data.restful.APIsWithOtpToken
import io.reactivex.Flowable
import javax.inject.Inject
import usecase.UseCaseExecutor

/**
 * The app's config as the signed-in user gets it (the home list reads its staging descriptions).
 */
class GetConfigUseCase @Inject constructor(private val apis: APIsWithOtpToken) : UseCaseExecutor<ConfigModel>() {

    override fun buildUseCaseObservable(): Flowable<ConfigModel> = apis.getRemoteConfig()
}
