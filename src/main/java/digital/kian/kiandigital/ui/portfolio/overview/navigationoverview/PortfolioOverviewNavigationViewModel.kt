/*
 * Holds a NavigationState and a Navigator. navigateTo queues an action through activityActions;
 * when that action runs, it calls the navigator with the given ids, start date and fragment type.
 */
package digital.kian.kiandigital.ui.portfolio.overview.navigationoverview

import digital.kian.kiandigital.ui.base.BaseViewModel
import navigator.Navigator
import qj.PortfolioFragmentType
import navigation.NavigationState

class PortfolioOverviewNavigationViewModel(
    private val state: NavigationState,
    private val navigator: Navigator

) : BaseViewModel() {

    fun getState() = state

    fun getNavigator14() = navigator


    fun navigateTo(levantId: String, portfolioId: String, startDate: Long,fragmentEnum: PortfolioFragmentType) {
        activityActions.send { getNavigator14().navigate(it, levantId, portfolioId, startDate ,fragmentEnum) }
    }

}
