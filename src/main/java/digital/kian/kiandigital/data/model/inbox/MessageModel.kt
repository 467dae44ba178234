/*
 * Inbox message read by Gson under the aliased SerializedName keys, with the JSON createDateTime
 * key filling sendDate and actions nullable when absent.
 */
package digital.kian.kiandigital.data.model.inbox

import saman.zamani.persiandate.PersianDate
import saman.zamani.persiandate.PersianDateFormat
import com.google.gson.annotations.SerializedName as b_2

data class MessageModel(
    @b_2("id")
    val id: String,
    @b_2("type")
    val type: String,
    @b_2("subject")
    val subject: String,
    @b_2("body")
    val body: List<MessageBody>,
    @b_2("status")
    val status: String,
    @b_2("createDateTime")
    val sendDate: Long,
    @b_2("actions")
    val actions: List<MessageAction>?
) {
    /**
     * Recomputed on every read: PersianDate turns sendDate into a Persian calendar date, printed
     * as year/month/day, a bar, then hour:minute.
     */
    val sendDateString: String
        get() = PersianDateFormat.format(
            PersianDate(sendDate),
            "yyyy/MM/dd | HH:mm"
        )
}
