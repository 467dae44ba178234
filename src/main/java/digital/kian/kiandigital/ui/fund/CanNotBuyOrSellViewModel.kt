/*
 * Tells the view to show a cannot-buy or cannot-sell notice by firing one-shot events with true,
 * and opens the fund screen through the navigator from the hosting activity. message is exposed
 * for the view but is not written here.
 */
package digital.kian.kiandigital.ui.fund

import androidx.lifecycle.MutableLiveData
import digital.kian.kiandigital.ui.base.BaseViewModel
import livedata.SingleLiveEvent
import navigation.FundNavigator

class CanNotBuyOrSellViewModel(
    private val navigator: FundNavigator,
) : BaseViewModel() {
    val cannotBuyEvent = SingleLiveEvent<Boolean>()
    val cannotSellEvent = SingleLiveEvent<Boolean>()
    val message = MutableLiveData<String>()
    fun showCannotBuy() {
        cannotBuyEvent.value = true
    }

    fun showCannotSell() {
        cannotSellEvent.value = true
    }

    fun openFund() {
        activityActions.withActivity {
            navigator.openFund(it)
        }
    }
}
