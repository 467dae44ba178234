/*
 * Holds the overview shown on the screen and turns it into header state, using the same
 * name-and-code title twice. The back action finishes the hosting activity.
 */
package digital.kian.kiandigital.ui.portfolio.overview

import digital.kian.kiandigital.R
import digital.kian.kiandigital.data.model.portfolio.PortfolioOverview
import digital.kian.kiandigital.ui.base.BaseViewModel
import viewstate.HeaderViewState

class PortfolioOverviewViewModel(
    val viewState: HeaderViewState
) : BaseViewModel() {

    /**
     * This is lateinit, so getDisplayTitle throws if it is called before showOverview.
     */
    lateinit var portfolioOverview: PortfolioOverview

    lateinit var levantId: String

    fun showOverview(portfolioOverview: PortfolioOverview) {
        this.portfolioOverview = portfolioOverview
        // The title goes in as the first two arguments and an empty string as the third. The back
        // handler is passed as a function reference.
        viewState.setup(getDisplayTitle(),
            getDisplayTitle(),
            "",
            drawableId = R.drawable.portfolio_overview_header,
            onBackClick = ::onBackClicked)
    }

    fun getDisplayTitle(): String {
        // Joins three fields with single spaces; firstName "A", lastName "B" and prxCode "C" give
        // "A B C".
        return "${portfolioOverview.firstName} ${portfolioOverview.lastName} ${portfolioOverview.prxCode}"
    }

    fun onBackClicked() {
        // Posted as an activity action, so the finish runs against whichever activity receives it.
        activityActions.postAction {
            it.finish()
        }
    }
}
