package navigator

import androidx.fragment.app.FragmentActivity
import qj.PortfolioFragmentType

/**
 * Opens a section of a portfolio from its overview. Dagger binds it to NavigatorImpl.
 */
interface Navigator {
    fun navigate(
        activity: FragmentActivity,
        levantId: String,
        portfolioId: String,
        startDate: Long,
        fragmentEnum: PortfolioFragmentType
    )
}
