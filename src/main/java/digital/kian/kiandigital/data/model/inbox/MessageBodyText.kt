/*
 * Text payload shared by PLAIN and HTML body blocks.
 */
package digital.kian.kiandigital.data.model.inbox

import com.google.gson.annotations.SerializedName

data class MessageBodyText(
    @SerializedName("text")
    val text: String,
)
