/*
 * Starts the buy or sell screen for a fund account by posting a navigator call to the activity. It
 * also keeps the values the exchange activity passes in: the names, the id and the fund's ds code.
 * The login and deep link flags are LiveData that the activity sets, while dismissFlow and
 * sendDsName forward to the shared exchange state.
 */
package digital.kian.kiandigital.ui.fund.exchange

import androidx.lifecycle.MutableLiveData
import digital.kian.kiandigital.data.model.fund.account.FundAccountDetail
import digital.kian.kiandigital.data.model.fund.order.FundOrderTypeEnum
import digital.kian.kiandigital.ui.base.BaseViewModel
import ge.FundExchangeState
import ge.FundNavigator
import livedata.SingleLiveEvent

class FundExchangeViewModel(
    val state: FundExchangeState,
    private val navigator: FundNavigator
) : BaseViewModel() {

    val sharesLiveData = SingleLiveEvent<Long>()

    val paymentLoginRequested = SingleLiveEvent<Boolean>()
    val bankLoginBack = MutableLiveData<Boolean>(false)

    var dsName: String = ""
    var levantId : String? = null
    private var dsCode: String = ""
    var ownerName: String? = null
    fun launchBuyFlow(fundAccountDetail: FundAccountDetail) {
       activityActions.post { navigator.openBuy(it, fundAccountDetail) }
    }

    fun launchSellFlow(fundAccountDetail: FundAccountDetail) {
        activityActions.post { navigator.openSell(it, fundAccountDetail) }
    }


    fun updateDsCode(fundAccountDetail: FundAccountDetail) {
        // Throws when the detail has no fund overview or its ds code is null.
        dsCode = fundAccountDetail.fundOverView?.dsCode!!
    }


    fun startOrder(fundOrderType: FundOrderTypeEnum, fundAccountDetail: FundAccountDetail) {
        // Order types other than BUY and SELL start no flow.
        when (fundOrderType) {
            FundOrderTypeEnum.BUY -> launchBuyFlow(fundAccountDetail)

            FundOrderTypeEnum.SELL -> launchSellFlow(fundAccountDetail)

            else -> {}

        }
    }

    fun sendDsName(dsName: String?) {
        state.sendDsName(dsName)
    }


    fun dismissFlow() {
        state.dismissAction.invoke()

    }

}
