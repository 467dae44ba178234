package digital.kian.kiandigital.data.model.response

/**
 * The error branch of APIResponse under the name some screens match on (`is ApiError`); it is the
 * same type as ErrorResponse.
 */
typealias ApiError<T> = ErrorResponse<T>
