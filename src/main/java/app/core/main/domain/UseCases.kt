package app.core.main.domain

import digital.kian.kiandigital.data.model.response.APIResponse
import digital.kian.kiandigital.data.model.response.error.ErrorModel
import kotlinx.coroutines.CoroutineScope
import usecase.UseCaseExecutor

object UseCases {
    /**
     * Runs [useCase] for as long as [scope] lives and hands its answer to [onResponse] together with
     * [next], the step that the answer's handler may go on with.
     */
    @JvmStatic
    @JvmOverloads
    fun <T : Any> executeUseCase(
        useCase: UseCaseExecutor<T>,
        scope: CoroutineScope,
        next: () -> Unit,
        onResponse: (APIResponse<T>, () -> Unit) -> Unit,
        onTokenExpired: (Boolean) -> Unit,
        onError: ((ErrorModel) -> Unit)? = null
    ) {
        useCase.executeAndKeepRequest(scope, next, onResponse, onTokenExpired, onError)
    }
}
