/*
 * Body kinds; the deserializer matches value exactly, while getTextContent ignores case.
 */
package digital.kian.kiandigital.data.model.inbox

import com.google.gson.annotations.SerializedName

enum class MessageBodyType(val value: String) {
    @SerializedName("PLAIN")
    PLAIN("PLAIN"),
    @SerializedName("IMAGE")
    IMAGE("IMAGE"),
    @SerializedName("HTML")
    HTML("HTML"),
}
