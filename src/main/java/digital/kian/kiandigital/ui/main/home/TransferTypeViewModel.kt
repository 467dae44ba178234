/*
 * Stores the transfer kind the user picks, ACH or RTGS, and raises one-shot events asking the
 * screen to start the IBAN or OTP step. navigateToOtp opens the OTP screen with the stored kind,
 * so one of the select methods must run before it.
 */
package digital.kian.kiandigital.ui.main.home

import androidx.lifecycle.MutableLiveData
import digital.kian.kiandigital.data.model.home.IbanInfoResponseModel
import digital.kian.kiandigital.data.model.payment.bankaccount.ActivatedBankAccountResponse
import digital.kian.kiandigital.data.model.payment.otp.OtpOperationType
import digital.kian.kiandigital.ui.base.BaseViewModel
import eh.Navigator
import livedata.SingleLiveEvent

class TransferTypeViewModel(val mainNavigator: Navigator) : BaseViewModel() {

    val operationType = MutableLiveData<OtpOperationType>()
    val ibanEvent = SingleLiveEvent<Boolean>()
    val otpEvent = SingleLiveEvent<Boolean>()

    fun navigateToOtp(
        accountId: Long,
        iban: String,
        ibanInfoResponseModel: IbanInfoResponseModel,
        bankAccount: ActivatedBankAccountResponse
    ) {
        // operationType.value!! is read when the posted action runs, so it throws if neither
        // selectAch nor selectRtgs has been called by then.
        activityActions.postAction { activity ->
            mainNavigator.openOtp(
                activity,
                accountId,
                iban,
                ibanInfoResponseModel,
                bankAccount,
                operationType.value!!
            )
        }
    }

    /**
     * These request methods don't navigate themselves; they only set an event value for observers.
     */
    fun requestOtp() {
        otpEvent.value = true
    }

    fun requestIban() {
        ibanEvent.value = true
    }

    fun selectAch() {
        operationType.value = OtpOperationType.ACH
    }

    fun selectRtgs() {
        operationType.value = OtpOperationType.RTGS
    }
}
