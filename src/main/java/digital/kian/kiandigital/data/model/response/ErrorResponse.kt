/*
 * Failure branch of APIResponse, carrying the parsed ErrorModel instead of a value.
 */
package digital.kian.kiandigital.data.model.response

import digital.kian.kiandigital.data.model.response.error.ErrorModel

data class ErrorResponse<out T : Any>(
    val error: ErrorModel,
) : APIResponse<T>()
