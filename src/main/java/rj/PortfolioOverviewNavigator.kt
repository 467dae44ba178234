package rj

import androidx.fragment.app.FragmentActivity

/**
 * Shows a portfolio section in the container, or opens the trade history. Dagger binds it to
 * PortfolioOverviewNavigatorImpl.
 */
interface PortfolioOverviewNavigator {
    fun showBrief(activity: FragmentActivity)
    fun showDetails(activity: FragmentActivity)
    fun showTotalBalance(activity: FragmentActivity)
    fun showTradeHistory(activity: FragmentActivity, levantId: String, portfolioId: String, startContract: Long)
}
