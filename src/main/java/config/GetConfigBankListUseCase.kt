package config

import digital.kian.kiandigital.data.model.config.ConfigBank
import digital.kian.kiandigital.data.restful.APIsWithOtpToken
import io.reactivex.Flowable
import javax.inject.Inject
import usecase.UseCaseExecutor

/**
 * The banks the app works with, from the config.
 */
class GetConfigBankListUseCase @Inject constructor(private val apis: APIsWithOtpToken) :
    UseCaseExecutor<List<ConfigBank>>() {

    override fun buildUseCaseObservable(): Flowable<List<ConfigBank>> =
        apis.getRemoteConfig().map { config -> config.values.banks.orEmpty() }
}
