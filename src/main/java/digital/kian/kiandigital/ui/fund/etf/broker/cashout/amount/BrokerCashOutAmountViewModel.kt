/*
 * Holds the cash-out amount screen's inputs and opens the confirmation step. initialize copies the
 * broker code, available balance and buy power into the shared state and keeps levantId privately.
 * A continue click hands those values and state.amount to the navigator. initialize must run
 * first; without a broker code the click does nothing.
 */
package digital.kian.kiandigital.ui.fund.etf.broker.cashout.amount

import androidx.lifecycle.MutableLiveData

import digital.kian.kiandigital.data.model.fund.etf.cashout.AvailableBalance
import digital.kian.kiandigital.ui.base.BaseViewModel
import gd.BrokerCashOutNavigator
import nd.BrokerCashOutAmountState

class BrokerCashOutAmountViewModel(
    val state: BrokerCashOutAmountState,
    private val navigator: BrokerCashOutNavigator
) : BaseViewModel() {
    private var levantId: String? = null
    val amount = MutableLiveData("")
    val buyPower = MutableLiveData(0L)

    fun initialize(
        brokerCode: String?,
        buyPower: Long?,
        availableBalance: AvailableBalance?,
        levantId: String?
    ) {
        this.levantId = levantId

        state.brokerCode = brokerCode
        // A null argument leaves the stored state value as it was, whereas brokerCode is
        // overwritten even with null.
        availableBalance?.let { state.availableBalance = it }
        buyPower?.let { state.buyPower = it }
    }

    fun showConfirmation() {
        // When no broker code is set, the confirmation is silently skipped.
        state.brokerCode?.let { brokerCode ->
            activityActions.postAction {
                navigator.openConfirmation(
                    it, brokerCode, state.availableBalance, state.buyPower, state.amount, levantId
                )
            }
        }
    }

    fun onContinueClick() {
        showConfirmation()
    }
}
