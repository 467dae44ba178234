package digital.kian.kiandigital.data.model.fund

import g8.SerializedName

/**
 * requestId is nullable, so an instance may be built without an id.
 */
data class CancelPendingOrderReqID(
    @SerializedName("requestId")
    val requestId: String?,
)
