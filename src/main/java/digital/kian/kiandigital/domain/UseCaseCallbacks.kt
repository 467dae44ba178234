package digital.kian.kiandigital.domain

import digital.kian.kiandigital.data.model.response.APIResponse
import kotlinx.coroutines.CoroutineScope
import usecase.UseCaseExecutor

/** Runs the use case in [scope], handing its answer to [onResponse] and an expired token to [onTokenExpired]. */
fun <T : Any> UseCaseExecutor<T>.asCallBack(scope: CoroutineScope, onResponse: (APIResponse<T>) -> Unit, onTokenExpired: (Boolean) -> Unit) =
    execute(scope, onResponse, onTokenExpired)
