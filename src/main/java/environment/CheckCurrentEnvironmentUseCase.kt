package environment

import environments.EnvironmentRepository
import io.reactivex.Flowable
import usecase.UseCaseExecutor
import javax.inject.Inject

/**
 * True when an environment was selected before; the requests are then pointed at it again.
 */
class CheckCurrentEnvironmentUseCase @Inject constructor(
    private val environmentRepository: EnvironmentRepository
) : UseCaseExecutor<Boolean>() {

    override fun buildUseCaseObservable(): Flowable<Boolean> =
        Flowable.fromCallable { environmentRepository.load() != null }
}
