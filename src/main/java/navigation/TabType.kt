package navigation

/**
 * The main screen's tabs.
 */
enum class TabType {
    HOME,
    KARTABLE,
    REWARD,
    EADEA,
    ACTIVITIES,
    MORE,
    FUND_PICKER
}
