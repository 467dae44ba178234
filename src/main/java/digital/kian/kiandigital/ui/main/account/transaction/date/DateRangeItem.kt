package digital.kian.kiandigital.ui.main.account.transaction.date

/**
 * A preset of the date-range screen.
 */
data class DateRangeItem(val type: RangeType, val title: String, var selected: Boolean) {
    enum class RangeType { ALL, TODAY, YESTERDAY, LAST_WEEK, LAST_MONTH }
}
