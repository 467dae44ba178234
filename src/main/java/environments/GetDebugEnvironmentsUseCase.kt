package environments

import api.APIs
import digital.kian.kiandigital.data.model.environments.EnvironmentModel
import io.reactivex.Flowable
import usecase.UseCaseExecutor
import javax.inject.Inject

/**
 * The environments the app can be pointed at, from the server's configuration; each carries the
 * sign-in client of its "KD" entry.
 */
class GetDebugEnvironmentsUseCase @Inject constructor(
    private val apis: APIs
) : UseCaseExecutor<List<EnvironmentModel>>() {

    override fun buildUseCaseObservable(): Flowable<List<EnvironmentModel>> =
        apis.getEnvironments().map { config ->
            config.values.environments.map {
                EnvironmentModel(
                    baseUrl = it.baseUrl,
                    id = it.id,
                    title = it.title,
                    clientId = it.uaa.kd.id,
                    clientSecret = it.uaa.kd.secret,
                    authorizeUri = it.authorizeUri,
                    tokenUri = it.tokenUri,
                    neshanBaseUrl = it.neshanBaseUrl
                )
            }
        }
}
