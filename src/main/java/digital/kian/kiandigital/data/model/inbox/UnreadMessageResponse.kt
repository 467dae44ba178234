/*
 * Gson-mapped response holding only the number of unread inbox messages.
 */
package digital.kian.kiandigital.data.model.inbox

import com.google.gson.annotations.SerializedName as b_2

data class UnreadMessageResponse(
    @b_2("unread")
    val unread: Int
)
