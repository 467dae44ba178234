package executor

import digital.kian.kiandigital.data.model.response.APIResponse
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import usecase.UseCaseExecutor

/**
 * Runs the use case (UseCaseExecutor.execute), for callers that hand it over as an argument.
 */
fun <T : Any> execute(
    useCase: UseCaseExecutor<T>,
    disposables: CompositeDisposable,
    onSuccess: (APIResponse<T>) -> Unit,
    onError: ((Boolean) -> Unit)? = null
): Disposable = useCase.execute(disposables, onSuccess, onError)

/** The same, disposed when scope is cancelled. */
fun <T : Any> execute(
    useCase: UseCaseExecutor<T>,
    scope: kotlinx.coroutines.CoroutineScope,
    onSuccess: (APIResponse<T>) -> Unit,
    onError: ((Boolean) -> Unit)? = null
): Disposable = useCase.execute(scope, onSuccess, onError)
