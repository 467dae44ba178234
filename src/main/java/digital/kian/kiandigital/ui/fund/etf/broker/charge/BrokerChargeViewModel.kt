/*
 * Decides which charge screen to open for a broker and hands the move to ChargeNavigator through
 * activityActions. The hosting activity fills the fields from its extras. handleBrokerOverview
 * then picks the buy path when orderUnit is positive and the sell path otherwise. When only a
 * broker code is known, loadBrokerInfo fetches the overview and feeds it into the same choice with
 * a null request amount.
 */
package digital.kian.kiandigital.ui.fund.etf.broker.charge

import digital.kian.kiandigital.data.model.fund.etf.ChargeType
import digital.kian.kiandigital.data.model.fund.etf.overview.BrokerOverview
import digital.kian.kiandigital.data.model.response.APIResponse
import digital.kian.kiandigital.data.model.response.ErrorResponse
import digital.kian.kiandigital.data.model.response.SuccessResponse
import digital.kian.kiandigital.ui.base.BaseViewModel
import navigation.ChargeNavigator
import toolbarstate.ToolbarState
import usecase.BrokerInfoUseCase

class BrokerChargeViewModel constructor(
    val state: ToolbarState,
    private val navigator: ChargeNavigator,
    private val brokerInfoUseCase: BrokerInfoUseCase
) : BaseViewModel() {

    lateinit var onBackPressedAction: () -> Unit
    lateinit var chargeType: ChargeType
    var orderUnit: Long = 0L
    var orderAmount: Long = 0L
    var maxBuyAmount: Long = 0L
    var levantId: String? = null
    lateinit var ownerName: String
    var dsCode: String = ""
    var dsName: String = ""

    fun openBuyCharge(brokerOverview: BrokerOverview, purchaseRequestAmount: Long?) {
        activityActions.send {
            navigator.navigateToOrderCharge(
                it,
                purchaseRequestAmount!!,
                brokerOverview, dsCode, dsName, orderUnit, orderAmount
            )
        }
    }

    fun openSellCharge(
        brokerOverview: BrokerOverview,
        purchaseRequestAmount: Long?,
        maxBuyAmount: Long
    ) {
        activityActions.send {
            navigator.navigateToCharge(
                it,
                brokerOverview, purchaseRequestAmount, maxBuyAmount
            )
        }
    }

    /**
     * Example: with orderUnit 5 the order charge opens, and with orderUnit 0 the general charge
     * opens, carrying maxBuyAmount. A null overview opens nothing.
     */
    fun handleBrokerOverview(brokerOverview: BrokerOverview?, purchaseRequestAmount: Long?) {
        brokerOverview?.let {
            if (orderUnit > 0) openBuyCharge(
                it,
                purchaseRequestAmount
            ) else openSellCharge(it, purchaseRequestAmount, maxBuyAmount)
        }
    }

    fun loadBrokerInfo(brokerCode: String) {
        showLoading()
        // levantId travels with the request, so it must be set before this call. Results, token
        // expiry and errors go to the three callbacks, whose work is tied to disposables.
        brokerInfoUseCase.getBrokerInfo(brokerCode, levantId).execute(
            disposables,
            ::onBrokerinfoResponse,
            ::onTokenExpired,
            ::showErrorMessage
        )
    }

    fun updateTitle(title: String, shouldReset: Boolean = true) {
        state.updateTitle(title, shouldReset)
    }

    /**
     * Loading is hidden for both outcomes. An ErrorResponse otherwise leaves the screen as it is.
     */
    fun onBrokerinfoResponse(response: APIResponse<BrokerOverview>) {
        hideLoading()

        when (response) {
            is SuccessResponse -> handleBrokerOverview(response.value, null)
            is ErrorResponse -> {
            }
        }
    }

    fun navigateBack() {
        onBackPressedAction()
    }

    fun closeScreen() {
        onBackPressedAction()
    }
}
