/*
 * Inbox message states; Gson reads NEW or READ, and value repeats that string.
 */
package digital.kian.kiandigital.data.model.inbox

import com.google.gson.annotations.SerializedName as b_2

enum class MessageStatus(val value: String) {
    @b_2("NEW")
    NEW("NEW"),

    @b_2("READ")
    READ("READ"),
}
