/*
 * A plain enum of six transfer failure causes, with no Gson name mapping and no Parcel support.
 */
package digital.kian.kiandigital.data.model.payment.result.response

enum class TransferFailureInfoStatusEnum {
    SYSTEM_FAILURE,
    INSUFFICIENT_FUND,
    TIMEOUT,
    ORIGIN_NOT_FOUND,
    INVALID_SOURCE,
    INVALID_DESTINATION,
}
