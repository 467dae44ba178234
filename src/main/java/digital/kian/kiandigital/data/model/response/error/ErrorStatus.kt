/*
 * Categories for a failed call: transport problems such as NO_CONNECTION or TIMEOUT, empty bodies,
 * and named HTTP or credential failures.
 */
package digital.kian.kiandigital.data.model.response.error

enum class ErrorStatus {
    NO_CONNECTION,
    BAD_RESPONSE,
    TIMEOUT,
    EMPTY_RESPONSE,
    NOT_DEFINED,
    UNAUTHORIZED,
    NOT_FOUND,
    INTERNAL_SERVER_ERROR,
    PRECONDITION_FAILED,
    CONFLICT,
    GONE,
    FORBIDDEN,
    REQUEST_TIMEOUT,
    NOT_ACCEPTABLE,
    INVALID_USER_CREDENTIAL,
    SSL_EXCEPTION,
    NO_CONTENT,
    BAD_REQUEST
}
