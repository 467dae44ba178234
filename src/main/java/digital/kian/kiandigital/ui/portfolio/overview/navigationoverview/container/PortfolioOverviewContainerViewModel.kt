/*
 * Turns the screen type held in the shared state into one navigator call, running it against the
 * host activity through activityActions posts. start must run only after the activity has filled
 * the state. The back action defaults to finishing the activity, and only this class can replace
 * it.
 */
package digital.kian.kiandigital.ui.portfolio.overview.navigationoverview.container

import digital.kian.kiandigital.ui.base.BaseViewModel
import qj.PortfolioFragmentType
import rj.PortfolioOverviewNavigator
import rj.PortfolioOverviewState

class PortfolioOverviewContainerViewModel(
    val state: PortfolioOverviewState,
    navigator: PortfolioOverviewNavigator
) : BaseViewModel() {

    /**
     * Defaults to finishing the host activity. The private setter keeps other classes from
     * changing it, though any class may invoke it.
     */
    var backCallback: () -> Unit = {
        activityActions.post {
            it.finish()
        }
    }
        private set

    val navigator: PortfolioOverviewNavigator = navigator

    /**
     * A null fragmentName does nothing, and screen types not listed fall into the empty else
     * branch.
     */
    private fun navigateToFragment() {
        state.fragmentName.value?.let { fragmentName ->
            when (fragmentName) {
                PortfolioFragmentType.PortfolioBriefStatus -> {
                    activityActions.post {
                        navigator.showBrief(it)
                    }
                }
                PortfolioFragmentType.PortfolioDetails -> {
                    activityActions.post {
                        navigator.showDetails(it)
                    }
                }
                PortfolioFragmentType.PortfolioTotalBalance -> {
                    activityActions.post {
                        navigator.showTotalBalance(it)
                    }
                }
                // The container finishes before trade history opens with the ids from state, so it
                // does not stay beneath that screen.
                PortfolioFragmentType.PortfolioTradeHistory -> {
                    activityActions.post {
                        it.finish()
                        navigator.showTradeHistory(it, state.levantId, state.portfolioId, state.startContract)
                    }
                }
                else -> {

                }
            }
        }
    }

    fun setTitle(title: String) {
        state.title.value = title
    }

    fun start() {
        navigateToFragment()
    }

    fun invokeBackCallback() {
        backCallback.invoke()
    }
}
