/*
 * Lists the four states a verification request can report.
 */
package digital.kian.kiandigital.data.model.kartable.order

/**
 * Gson matches these by constant name, so an unrecognized status string deserializes to null.
 */
enum class KartableVerificationRequestStatus {
    PENDING, APPROVED, REJECTED, VOIDED
}
