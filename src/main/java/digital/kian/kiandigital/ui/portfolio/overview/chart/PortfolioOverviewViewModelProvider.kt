/*
 * Resolves PortfolioOverviewViewModel for a fragment as a function object usable with lazy. The
 * scope chooses the owner. With ACTIVITY, as PieChartFragment uses it, the instance comes from the
 * activity's store, so fragments of that activity get the same instance and the same levant id and
 * portfolio data. The fragment's own default factory builds it if none exists yet.
 */
package digital.kian.kiandigital.ui.portfolio.overview.chart

import androidx.lifecycle.ViewModelProvider
import digital.kian.kiandigital.ui.base.BaseFragment
import digital.kian.kiandigital.ui.base.ViewModelScope
import digital.kian.kiandigital.ui.base.BaseViewModel
import digital.kian.kiandigital.ui.portfolio.overview.PortfolioOverviewViewModel

class PortfolioOverviewViewModelProvider(private val scope : ViewModelScope, private val fragment: BaseFragment<*, *>) :
    () -> BaseViewModel {
    override fun invoke(): BaseViewModel {
        val observer = when (scope) {
            ViewModelScope.FRAGMENT -> {
                ViewModelProvider(fragment, fragment.getDefaultViewModelProviderFactory())[PortfolioOverviewViewModel::class.java]
            }
            ViewModelScope.ACTIVITY -> {
                ViewModelProvider(
                    fragment.requireActivity(),
                    fragment.getDefaultViewModelProviderFactory()
                )[PortfolioOverviewViewModel::class.java]
            }
            // PARENT_FRAGMENT and TARGET_FRAGMENT require that fragment to exist; the !! throws
            // otherwise.
            ViewModelScope.PARENT_FRAGMENT -> {
                ViewModelProvider(
                    fragment.parentFragment!!,
                    fragment.getDefaultViewModelProviderFactory()
                )[PortfolioOverviewViewModel::class.java]
            }
            ViewModelScope.TARGET_FRAGMENT -> {
                ViewModelProvider(
                    fragment.targetFragment!!,
                    fragment.getDefaultViewModelProviderFactory()
                )[PortfolioOverviewViewModel::class.java]
            }
        }

        return observer
    }

}
