package gh

import digital.kian.kiandigital.data.model.transaction.MyActivityModel

/**
 * A row of the my-activities list: a day's header or the group of that day's activities.
 */
sealed class MyActivityListItem

data class DateHeaderItem(val title: String) : MyActivityListItem()

data class ActivityGroupItem(val activities: List<MyActivityModel>) : MyActivityListItem()
