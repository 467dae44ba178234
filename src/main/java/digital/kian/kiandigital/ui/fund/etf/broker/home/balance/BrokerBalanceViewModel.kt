package digital.kian.kiandigital.ui.fund.etf.broker.home.balance

import digital.kian.kiandigital.data.model.fund.etf.overview.BrokerOverview
import digital.kian.kiandigital.ui.base.BaseViewModel

import gd.BrokerBalanceNavigator

import vd.BrokerOverviewState

class BrokerBalanceViewModel(
    val state: BrokerOverviewState,
    private val navigator: BrokerBalanceNavigator
) : BaseViewModel() {

    /**
     * Must be assigned before an owner balance navigation runs, because the queued action reads it
     * and throws if it is still unset.
     */
    lateinit var ownerName: String
    var ownerCode: String? = null

    fun updateBrokerOverview(brokerOverview: BrokerOverview?) {
        // A null overview leaves the previously set one in place.
        brokerOverview?.let {
            state.setBrokerOverview(brokerOverview)
        }
    }

    fun openBalance(dsCode: String, dsName: String) {
        navigateToBalance(dsCode, dsName)
    }

    fun openOwnerBalance(dsCode: String, dsName: String) {
        navigateToOwnerBalance(dsCode, dsName)
    }

    fun navigateToBalance(dsCode: String, dsName: String) {
        // Navigation is dropped without notice until the broker overview has loaded; the fund
        // overview is there only when the home was opened for a fund (not from the more tab).
        val overview = state.brokerOverview().value ?: return
        val fundOverview = state.fundOverview().value
        // Navigation needs the hosting activity, so it is queued until one is available
        activityActions.send {
            navigator.openBalanceScreen(it, overview, dsCode, dsName, ownerCode, fundOverview)
        }
    }

    fun navigateToOwnerBalance(dsCode: String, dsName: String) {
        val overview = state.brokerOverview().value ?: return
        val fundOverview = state.fundOverview().value
        activityActions.send {
            navigator.openOwnerBalanceScreen(
                it,
                overview,
                dsCode,
                dsName,
                ownerCode,
                ownerName,
                fundOverview
            )
        }
    }
}
