/*
 * Stores the fund code, name, type, levant id and owner name the activity supplies, and on back
 * finishes the screen and opens PaymentSuccessNavigator's ETF or non-ETF success screen with those
 * values.
 */
package digital.kian.kiandigital.ui.fund.payment

import digital.kian.kiandigital.data.model.home.fund.FundType
import digital.kian.kiandigital.ui.base.BaseViewModel
import livedata.SingleLiveEvent

class UploadReceiptSuccessViewModel(
    private val navigator: PaymentSuccessNavigator
) : BaseViewModel() {

    private val dsCode = SingleLiveEvent<String?>("")
    private val dsName = SingleLiveEvent<String?>("")
    var ownerName: String = ""
    /**
     * Starts as NonETF, so a back press before setArgs follows the non-ETF branch.
     */
    private val fundType = SingleLiveEvent<FundType>(FundType.NonETF)

    var levantId: String? = null
    // Finishes this screen and lets the navigator open the next one for the current fund type.
    fun handleBack() {
        if (fundType.value == FundType.NonETF) {
            activityActions.pushAction {
                it.finish()
                navigator.showNonEtfSuccess(it, dsCode.value, dsName.value,levantId,ownerName)
            }
        } else if (fundType.value == FundType.ETF) {
            activityActions.pushAction {
                it.finish()
                navigator.showEtfSuccess(it, dsCode.value, dsName.value,levantId,ownerName)
            }
        }
    }

    fun setArgs(fundCode: String?, fundName: String?, fundType: FundType) {
        dsCode.value = fundCode
        dsName.value = fundName
        this.fundType.value = fundType
    }
}
