package portfolio

import android.content.Intent
import androidx.fragment.app.FragmentActivity
import digital.kian.kiandigital.ui.date.DateRangeActivity
import javax.inject.Inject

class PortfolioNavigatorImpl @Inject constructor() : PortfolioNavigator {

    /**
     * The picker is told it serves the trade history, which checks the range before returning it.
     */
    override fun openDateRangePicker(
        activity: FragmentActivity,
        requestCode: Int,
        startDate: Long?,
        endDate: Long?,
        isPortfolio: Boolean,
        minDate: Long?
    ) {
        activity.startActivityForResult(
            Intent(activity, DateRangeActivity::class.java)
                .putExtras(DateRangeActivity.createArguments(startDate, endDate, isPortfolio, minDate, true)),
            requestCode
        )
    }
}
