/*
 * Single-field Gson body that serializes a nullable requestId under the same key.
 */
package digital.kian.kiandigital.data.model.fund

import com.google.gson.annotations.SerializedName

data class CancelPendingOrderReqID(
    @SerializedName("requestId")
    val requestId: String?,
)
