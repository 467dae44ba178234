package kd

import digital.kian.kiandigital.R
import digital.kian.kiandigital.data.model.payment.status.State
import digital.kian.kiandigital.data.model.payment.status.Status
import digital.kian.kiandigital.data.model.payment.status.StatusViewItem
import hl.formatAmount
import util.toDateString
import javax.inject.Inject

/** The payments of a status answer as rows: the amount, the state with its colour, the date. */
class StatusMapper @Inject constructor() {

    fun map(status: Status): List<StatusViewItem> = status.map {
        val state = it.state ?: State.IN_PROGRESS
        StatusViewItem(
            it.id, it.amount?.formatAmount(), state,
            if (state == State.IN_PROGRESS) R.color.my_activity_pending else R.color.my_activity_success,
            it.timestamp?.toDateString() ?: ""
        )
    }
}
