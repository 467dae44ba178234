package usecase

import digital.kian.kiandigital.data.model.response.APIResponse
import digital.kian.kiandigital.data.model.response.SuccessResponse
import digital.kian.kiandigital.data.model.response.error.ErrorModel
import digital.kian.kiandigital.di.module.network.RefreshTokenExpireException
import io.reactivex.Flowable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import retrofit2.HttpException
import util.ErrorUtil
import java.io.IOException
import javax.inject.Inject

/**
 * A use case: builds its request in buildUseCaseObservable and runs it on the io scheduler. Each
 * result reaches onResponse on the main thread as an APIResponse: the value, or the ErrorModel of
 * an HTTP or connection failure. An expired token goes to onTokenExpired instead (true when the
 * refresh token expired, false for the OTP token); any other failure to onError.
 */
abstract class UseCaseExecutor<T : Any> {

    @Inject
    lateinit var errorUtil: ErrorUtil

    abstract fun buildUseCaseObservable(): Flowable<T>

    fun execute(
        disposables: CompositeDisposable,
        onResponse: (APIResponse<T>) -> Unit,
        onTokenExpired: ((Boolean) -> Unit)? = null,
        onError: ((ErrorModel) -> Unit)? = null
    ): Disposable = buildUseCaseObservable()
        .subscribeOn(Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread())
        .subscribe({ onResponse(SuccessResponse(it)) }) { failure ->
            when {
                errorUtil.isTokenExpired(failure) && onTokenExpired != null ->
                    onTokenExpired(failure is RefreshTokenExpireException)
                failure is HttpException || failure is IOException || onError == null ->
                    onResponse(errorUtil.toErrorResponse(failure))
                else -> onError(errorUtil.getError(failure))
            }
        }
        .also { disposables.add(it) }

    /** The same, disposed when scope is cancelled. */
    fun execute(
        scope: CoroutineScope,
        onResponse: (APIResponse<T>) -> Unit,
        onTokenExpired: ((Boolean) -> Unit)? = null,
        onError: ((ErrorModel) -> Unit)? = null
    ): Disposable {
        val disposables = CompositeDisposable()
        scope.coroutineContext[Job]?.invokeOnCompletion { disposables.dispose() }
        return execute(disposables, onResponse, onTokenExpired, onError)
    }

    /**
     * execute, handing onResponse the request value given here too, so each response is matched
     * to what it was asked for.
     */
    fun <R> executeAndKeepRequest(
        disposables: CompositeDisposable,
        request: R,
        onResponse: (APIResponse<T>, R) -> Unit,
        onTokenExpired: ((Boolean) -> Unit)? = null,
        onError: ((ErrorModel) -> Unit)? = null
    ): Disposable = execute(disposables, { onResponse(it, request) }, onTokenExpired, onError)

    fun <R> executeAndKeepRequest(
        scope: CoroutineScope,
        request: R,
        onResponse: (APIResponse<T>, R) -> Unit,
        onTokenExpired: ((Boolean) -> Unit)? = null,
        onError: ((ErrorModel) -> Unit)? = null
    ): Disposable = execute(scope, { onResponse(it, request) }, onTokenExpired, onError)
}
