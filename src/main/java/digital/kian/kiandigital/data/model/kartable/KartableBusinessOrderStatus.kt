/*
 * Lists the business order statuses that Gson can read from JSON, where each b_2 key is the
 * constant's own name, so the payload must carry these exact uppercase strings. A new status from
 * the server needs its own constant with a matching key.
 */
package digital.kian.kiandigital.data.model.kartable

import com.google.gson.annotations.SerializedName as b_2

enum class KartableBusinessOrderStatus {
    @b_2("PENDING_FOR_APPROVE")
    PENDING_FOR_APPROVE,
    @b_2("PENDING_FOR_SIGN")
    PENDING_FOR_SIGN,
    @b_2("APPROVED")
    APPROVED,
    @b_2("REJECTED")
    REJECTED,
    @b_2("CANCELED")
    CANCELED,
    @b_2("WAITING_FOR_CARTABLE_CREATION")
    WAITING_FOR_CARTABLE_CREATION,
    @b_2("WAITING_FOR_CARTABLE_EXECUTION")
    WAITING_FOR_CARTABLE_EXECUTION,
    @b_2("EXECUTED_SUCCESSFULLY")
    EXECUTED_SUCCESSFULLY,
    @b_2("FAILED")
    FAILED,
    @b_2("EXECUTION_FAILED")
    EXECUTION_FAILED,
    @b_2("IN_PROGRESS")
    IN_PROGRESS,
    @b_2("EXPIRED")
    EXPIRED,
}
