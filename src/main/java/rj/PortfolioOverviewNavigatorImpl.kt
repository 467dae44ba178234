/*
 * The three sections swap fragments in one container, so only one is shown at a time; the trade
 * history is a separate activity that gets its ids through extras.
 */
package rj

import android.content.Intent
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import digital.kian.kiandigital.R
import digital.kian.kiandigital.ui.portfolio.overview.briefstatus.PortfolioBriefStatusFragment
import digital.kian.kiandigital.ui.portfolio.overview.portfolio.PortfolioDetailsFragment
import digital.kian.kiandigital.ui.portfolio.overview.totalbalance.PortfolioTotalBalanceFragment
import digital.kian.kiandigital.ui.portfolio.overview.tradehistory.PortfolioTradeHistoryActivity
import javax.inject.Inject

/**
 * Shows the sections in the container activity's portfolio_container.
 */
class PortfolioOverviewNavigatorImpl @Inject constructor() : PortfolioOverviewNavigator {

    override fun showBrief(activity: FragmentActivity) = show(activity, PortfolioBriefStatusFragment())

    override fun showDetails(activity: FragmentActivity) = show(activity, PortfolioDetailsFragment())

    override fun showTotalBalance(activity: FragmentActivity) = show(activity, PortfolioTotalBalanceFragment())

    override fun showTradeHistory(activity: FragmentActivity, levantId: String, portfolioId: String, startContract: Long) {
        // levantId, portfolioId and startContract reach the history screen only through the extras
        // that its createArguments builds.
        activity.startActivity(
            Intent(activity, PortfolioTradeHistoryActivity::class.java)
                .putExtras(PortfolioTradeHistoryActivity.createArguments(levantId, portfolioId, startContract))
        )
    }

    /**
     * replace drops whichever section was there, and no back-stack entry is added, so Back does
     * not step through earlier sections. The activity's layout must contain portfolio_container.
     */
    private fun show(activity: FragmentActivity, fragment: Fragment) {
        activity.supportFragmentManager.beginTransaction()
            .replace(R.id.portfolio_container, fragment)
            .commit()
    }
}
