/*
 * Gives the stored environment, or fails through onError when nothing has been stored.
 */
package environments

import digital.kian.kiandigital.data.model.environments.EnvironmentModel
import io.reactivex.Flowable
import usecase.UseCaseExecutor
import javax.inject.Inject

/** The selected environment; an error response when none was selected yet. */
class GetCurrentEnvironmentUseCase @Inject constructor(
    private val environmentRepository: EnvironmentRepository
) : UseCaseExecutor<EnvironmentModel>() {

    /**
     * fromCallable delays the DAO read until subscription, so it runs on the subscribing
     * scheduler.
     */
    override fun buildUseCaseObservable(): Flowable<EnvironmentModel> = Flowable.fromCallable {
        // An exception thrown here reaches the subscriber as an error signal.
        environmentRepository.load() ?: throw NoSuchElementException("No environment selected")
    }
}
