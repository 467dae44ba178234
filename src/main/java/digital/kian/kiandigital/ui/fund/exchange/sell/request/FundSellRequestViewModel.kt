/*
 * Drives the sell request form: an amount edit updates the state and its sellable check, and
 * submit either posts navigation to the sell receipt or posts an error naming the sellable shares.
 */
package digital.kian.kiandigital.ui.fund.exchange.sell.request

import android.view.View
import digital.kian.kiandigital.R
import digital.kian.kiandigital.data.model.fund.account.FundAccountDetail
import digital.kian.kiandigital.ui.base.BaseViewModel
import ge.FundNavigator
import hl.hideKeyboard
import me.FundSellRequestState
import digital.kian.kiandigital.util.resource.ResourceProvider

class FundSellRequestViewModel(
    val state: FundSellRequestState,
    private val navigator: FundNavigator,
    private val resource: ResourceProvider,
) : BaseViewModel() {

    /**
     * Sellable is recomputed after the amount is stored, so it sees the new value.
     */
    fun onAmountChanged(value: String) {
        state.setAmount(value)
        state.updateSellable()
    }

    fun onSubmitClicked(view: View) {
        view.hideKeyboard()
        validateAndSubmit()
    }

    //--- Validation ---
    fun validateAndSubmit() {
        // With no account detail or fund overview, submit does nothing and shows no message.
        val detail = state.accountDetail.value ?: return
        val overview = detail.fundOverView ?: return

        if (isWithinSellable()) {
            setLoading(false)
            // Units and shares are read when the activity runs the action, not when it is posted.
            activityActions.post { activity ->
                val units = state.getOrderUnit()
                val shares = state.getOrderShares()
                navigator.openSellReceipt(activity, overview, units, shares)
            }
        } else {
            state.errorMessage.postValue(
                resource.getString(
                    R.string.prompt_message_cannot_sell,
                    state.accountDetail.value?.sellableShares!!
                )
            )
            setLoading(false)
        }
    }

    /**
     * Equal counts pass, so 10 shares against 10 sellable is allowed.
     */
    private fun isWithinSellable() = state.getOrderShares() <= state.accountDetail.value?.sellableShares!!

    //--- Loading state ---
    fun setLoading(loading: Boolean) {
        state.loadingState.postValue(loading)
    }

    fun setAccountDetail(detail: FundAccountDetail?) {
        detail?.let { state.setDetail(it) }
    }

}
