/*
 * Holds the ETF sell form. It copies the account detail and the broker balance into the shared
 * sell state, records the typed query, and on submit hands the stored values to the navigator's
 * confirmation screen. updateDetails must run before a submit, because submitSellRequest returns
 * without doing anything while the detail, its fund overview or the balance is missing.
 */
package digital.kian.kiandigital.ui.fund.etf.sell.request

import android.view.View
import digital.kian.kiandigital.data.model.fund.account.FundAccountDetail
import digital.kian.kiandigital.data.model.fund.etf.overview.BrokerBalance
import digital.kian.kiandigital.ui.base.BaseViewModel
import ee.EtfFundSellState
import gd.EtfFundSellNavigator
import hl.hideKeyboard

class EtfFundSellRequestViewModel(
    val state: EtfFundSellState,
    private val navigator: EtfFundSellNavigator
) : BaseViewModel() {

    fun updateQuery(value: String) {
        state.query = value
        state.catchErrorMessage()
    }

    fun updateDetails(details: FundAccountDetail?, balance: BrokerBalance?) {
        state.detail = details
        details?.fundOverView?.apply {
            state.unitSellAmount = unitSellAmount
            // A null minimum leaves whatever minimum the state already held in place.
            if (minSellAmount != null) state.minSellAmount = minSellAmount
        }
        state.balance = balance
    }

    fun onSubmit(view: View) {
        view.hideKeyboard()
        submitSellRequest()
    }

    fun submitSellRequest() {
        // The detail is read from the state's LiveData here, not from state.detail.
        val detail = state.detailLiveData.value ?: return
        val fundOverview = detail.fundOverView ?: return
        val balance = state.balance ?: return
        activityActions.post {
            navigator.showConfirmation(
                it, fundOverview,
                balance,
                state.availableUnits, state.unitsToSell, state.detailLiveData.value?.totalShares ?: 0
            )
        }
    }
}
