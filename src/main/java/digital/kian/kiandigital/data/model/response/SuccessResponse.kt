package digital.kian.kiandigital.data.model.response

/**
 * T has no Any bound here, so value may be null.
 */
data class SuccessResponse<out T>(
    val value: T,
) : APIResponse<T>() {
    /** value, under the name some view models read. */
    val data: T get() = value
}
