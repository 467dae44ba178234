/*
 * Collects the amount step of a broker charge flow and hands it to the navigator. configure copies
 * the fund id and broker overview into the shared BrokerChargeAmountState. showAmountSheet later
 * reads the amount and description from that same state to open the charge sheet. onNextClick
 * hides the keyboard first and then opens the sheet.
 */
package digital.kian.kiandigital.ui.fund.etf.broker.charge.amount

import android.view.View
import androidx.lifecycle.MutableLiveData
import brokercharge.BrokerChargeAmountState
import digital.kian.kiandigital.data.model.fund.etf.overview.BrokerOverview
import digital.kian.kiandigital.ui.base.BaseViewModel
import helper.ActivityHelper
import livedata.SingleLiveEvent
import navigation.EtfFundNavigator

class BrokerChargeAmountViewModel(
    val state: BrokerChargeAmountState,
    private val navigator: EtfFundNavigator,
) : BaseViewModel() {

    /**
     * Nullable Long that starts at 0.
     */
    val amount = SingleLiveEvent<Long?>(0)
    val description = MutableLiveData("")
    val fee = MutableLiveData<Long?>(0L)



    fun onNextClick(view: View) {
ActivityHelper.hideKeyboard(view)
showAmountSheet()

    }



    /**
     * Returns early when brokerOverview is null, so fundId is also left unchanged in that case.
     */
    fun configure(fundId: Long, brokerOverview: BrokerOverview?) {
        if (brokerOverview == null) return
        state.fundId = fundId
        state.brokerOverview = brokerOverview
    }

    /**
     * Posts to activityActions so the web navigator gets an activity to open the guide page.
     */
    fun showPaymentGuide() {
        activityActions.post {
            webNavigator.openUrl(it, "https://pwa.app.example/payment-methods-guide?webview=true")
        }
    }

    /**
     * Takes its values from state.amountValue() and state.descriptionValue(), not from this
     * class's amount and description fields.
     */
    fun showAmountSheet() {
activityActions.post {
    navigator.openChargeSheet(it, state.amountValue(), state.descriptionValue())
}
    }
}
