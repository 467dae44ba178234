/*
 * Stores and applies an environment; invoke must set it before the use case is executed.
 */
package environments

import digital.kian.kiandigital.data.model.environments.EnvironmentModel
import io.reactivex.Flowable
import usecase.UseCaseExecutor
import javax.inject.Inject

/** Stores the chosen environment and points every request at its base URL. */
class SetCurrentEnvironmentUseCase @Inject constructor(
    private val environmentRepository: EnvironmentRepository
) : UseCaseExecutor<Boolean>() {

    /**
     * This is lateinit, so executing before invoke throws UninitializedPropertyAccessException.
     */
    private lateinit var environment: EnvironmentModel

    /**
     * It returns the use case itself, so execution can be chained onto the call.
     */
    operator fun invoke(environment: EnvironmentModel) = apply { this.environment = environment }

    override fun buildUseCaseObservable(): Flowable<Boolean> = Flowable.fromCallable {
        // select writes to the DAO and then repoints the requests.
        environmentRepository.select(environment)
        true
    }
}
