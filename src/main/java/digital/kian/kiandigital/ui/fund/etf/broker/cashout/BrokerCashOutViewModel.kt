/*
 * Turns broker cash-out events into navigation. updateBrokerOverview stores the overview on the
 * state and immediately opens the cash-out page with the current levantId. requestCashOut opens
 * the request screen, and finishScreen closes the activity. Each of these gets its activity
 * through activityActions.
 */
package digital.kian.kiandigital.ui.fund.etf.broker.cashout

import broker.BrokerCashOutState
import digital.kian.kiandigital.data.model.fund.etf.overview.BrokerOverview
import digital.kian.kiandigital.ui.base.BaseViewModel
import gd.BrokerCashOutNavigator

class BrokerCashOutViewModel(
    val state: BrokerCashOutState,
    private val navigator: BrokerCashOutNavigator
) : BaseViewModel() {
    var levantId: String? = null

    /**
     * The fund overview is passed on when there is one (none when the broker home was opened from
     * the more tab).
     */
    fun requestCashOut(dsCode: String, dsName: String, levantId: String?) {
        // run makes the possibly null fund overview `this` for the navigator call, so a null value
        // is passed on as is.
        state.fundOverview.value.run {
            activityActions.post { activity ->
                navigator.openCashOutRequest(activity, state.brokerOverview, dsCode, dsName, levantId, this)
            }
        }
    }

    fun updateBrokerOverview(brokerOverview: BrokerOverview) {
        state.brokerOverview = brokerOverview
        // levantId has to be set before this runs, as readExtras does, or the page receives null.
        showCashOutPage()
    }

    fun finishScreen() = activityActions.post { activity -> activity.finish() }

    fun showCashOutPage() {
        activityActions.post { activity ->
            navigator.openCashOutPage(activity, state.brokerOverview, levantId)
        }
    }
}
