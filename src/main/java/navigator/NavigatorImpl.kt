/*
 * Starts PortfolioOverviewContainerActivity with the section to show and its portfolio, Levant id
 * and start date as extras.
 */
package navigator

import android.content.Intent
import androidx.fragment.app.FragmentActivity
import digital.kian.kiandigital.ui.portfolio.overview.navigationoverview.container.PortfolioOverviewContainerActivity
import javax.inject.Inject
import qj.PortfolioFragmentType

class NavigatorImpl @Inject constructor() : Navigator {

    override fun navigate(
        activity: FragmentActivity,
        levantId: String,
        portfolioId: String,
        startDate: Long,
        fragmentEnum: PortfolioFragmentType
    ) {
        // createArguments takes portfolioId before levantId, the reverse of navigate's parameter
        // order, so keep the two matched when editing.
        activity.startActivity(
            Intent(activity, PortfolioOverviewContainerActivity::class.java).putExtras(
                PortfolioOverviewContainerActivity.createArguments(portfolioId, levantId, startDate, fragmentEnum)
            )
        )
    }
}
