package executor

import digital.kian.kiandigital.data.model.response.error.ErrorModel
import digital.kian.kiandigital.data.model.response.error.ErrorStatus
import digital.kian.kiandigital.di.module.network.OTPTokenExpireException
import digital.kian.kiandigital.di.module.network.RefreshTokenExpireException
import io.reactivex.Flowable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import java.io.IOException
import java.net.SocketTimeoutException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job

/**
 * Runs the request on the io scheduler and hands each result to onResponse on the main thread.
 * The network layer's token-expiry failures go to onTokenExpired: true when the refresh token
 * expired (the user is logged out), false when the OTP token expired. Any other failure goes to
 * onError as an ErrorModel. The subscription is added to disposables.
 */
fun <T : Any> Flowable<T>.execute(
    disposables: CompositeDisposable,
    onResponse: (T) -> Unit,
    onTokenExpired: ((Boolean) -> Unit)? = null,
    onError: ((ErrorModel) -> Unit)? = null
): Disposable = subscribeOn(Schedulers.io())
    .observeOn(AndroidSchedulers.mainThread())
    .subscribe(onResponse) { failure ->
        when (failure) {
            is RefreshTokenExpireException -> onTokenExpired?.invoke(true)
            is OTPTokenExpireException -> onTokenExpired?.invoke(false)
            else -> onError?.invoke(failure.toErrorModel())
        }
    }
    .also { disposables.add(it) }

/**
 * The same, disposed when scope is cancelled.
 */
fun <T : Any> Flowable<T>.execute(
    scope: CoroutineScope,
    onResponse: (T) -> Unit,
    onTokenExpired: ((Boolean) -> Unit)? = null,
    onError: ((ErrorModel) -> Unit)? = null
): Disposable {
    val disposables = CompositeDisposable()
    val handle = scope.coroutineContext[Job]?.invokeOnCompletion { disposables.dispose() }
    return doFinally { handle?.dispose() }.execute(disposables, onResponse, onTokenExpired, onError)
}

fun <T : Any> execute(
    request: Flowable<T>,
    disposables: CompositeDisposable,
    onSuccess: (T) -> Unit,
    onError: ((Boolean) -> Unit)? = null
): Disposable = request.execute(disposables, onSuccess, onError)

fun <T : Any> execute(
    request: Flowable<T>,
    scope: CoroutineScope,
    onSuccess: (T) -> Unit,
    onError: ((Boolean) -> Unit)? = null
): Disposable = request.execute(scope, onSuccess, onError)

private fun Throwable.toErrorModel() = ErrorModel(
    errorStatus = when (this) {
        is SocketTimeoutException -> ErrorStatus.TIMEOUT
        is IOException -> ErrorStatus.NO_CONNECTION
        else -> ErrorStatus.NOT_DEFINED
    },
    message = message
)
