/*
 * Wraps one page of inbox messages in content, together with the page counters and the first and
 * last flags that arrive alongside it.
 */
package digital.kian.kiandigital.data.model.inbox

import com.google.gson.annotations.SerializedName

data class MessageListResponse(
    @SerializedName("content")
    val content: List<MessageModel>,
    @SerializedName("first")
    val first: Boolean,
    @SerializedName("last")
    val last: Boolean,
    @SerializedName("number")
    val number: Int,
    @SerializedName("numberOfElements")
    val numberOfElements: Int,
    @SerializedName("size")
    val size: Int,
    @SerializedName("totalElements")
    val totalElements: Int,
    @SerializedName("totalPages")
    val totalPages: Int,
)
