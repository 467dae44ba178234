package portfolio

import androidx.fragment.app.FragmentActivity

/**
 * Opens the screens the portfolio's trade history leads to. Dagger binds it to
 * PortfolioNavigatorImpl.
 */
interface PortfolioNavigator {

    /**
     * The date range picker, for a result under requestCode: the picked range ("StartDate",
     * "EndDate") and preset label ("SelectedFixedRangeValue"); minDate is the earliest day offered.
     */
    fun openDateRangePicker(
        activity: FragmentActivity,
        requestCode: Int,
        startDate: Long?,
        endDate: Long?,
        isPortfolio: Boolean,
        minDate: Long?
    )
}
