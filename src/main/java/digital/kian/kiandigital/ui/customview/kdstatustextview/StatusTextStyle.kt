package digital.kian.kiandigital.ui.customview.kdstatustextview

/**
 * The styles of KDStatusTextView; value is the one its statusStyle attribute takes.
 */
enum class StatusTextStyle(val value: Int) {
    WAITING(0),
    SUCCESS_FULL(1),
    UN_SUCCESS_FULL(2);

    companion object {
        fun fromValue(value: Int): StatusTextStyle? = values().firstOrNull { it.value == value }
    }
}
