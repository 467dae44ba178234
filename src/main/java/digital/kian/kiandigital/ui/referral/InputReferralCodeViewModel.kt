/*
 * Drives a referral-code screen. onSubmitClicked either deactivates the referral named by
 * referralId or completes at once through completeAction. submitReferral sends the typed code with
 * that id. onSubmitResponse then maps the answer to an inline invalid message, an info dialog, a
 * success message or a generic error. Dialogs are opened through the fund navigator on the posted
 * activity, and completeAction is handed on to them.
 */
package digital.kian.kiandigital.ui.referral

import android.text.Editable
import androidx.lifecycle.MutableLiveData
import digital.kian.kiandigital.data.model.referral.SubmitReferralCodeResponse
import digital.kian.kiandigital.data.model.response.APIResponse
import digital.kian.kiandigital.data.model.response.ErrorResponse
import digital.kian.kiandigital.data.model.response.SuccessResponse
import digital.kian.kiandigital.ui.base.BaseViewModel
import livedata.SingleLiveEvent
import fund.FundNavigator
import okhttp3.ResponseBody
import usecase.DeactivateReferralUseCase
import usecase.SubmitReferralUseCase

class InputReferralCodeViewModel(
        private val submitReferralUseCase: SubmitReferralUseCase,
        private val deactivateReferralUseCase: DeactivateReferralUseCase,
        private val fundNavigator: FundNavigator
) : BaseViewModel() {

    /**
     * Must be assigned before any submit, completion or dialog path runs, since each of them calls
     * it or passes it on.
     */
    lateinit var completeAction: () -> Unit

    /**
     * Sent with both the submit and the deactivate requests; it stays 0 until the caller sets it.
     */
    var referralId: Long = 0L
    private var code: String = ""
    val successMessage = MutableLiveData<String>("")
    val isChecked = MutableLiveData(false)
    val isInvalid = MutableLiveData(false)
    val messageText = MutableLiveData("")
    val loading = SingleLiveEvent<Boolean>()
    var isSubmitMode = true

    private fun onSubmitResponse(response: APIResponse<SubmitReferralCodeResponse>) {
        hideLoading()
        if (response is SuccessResponse) {
            // The loading event and the dialog run together inside the posted action. A null
            // massage skips the dialog but still raises loading.
            activityActions post {
                loading.value = true
                response.value.massage?.let {
                    showMessageDialog(it)
                }
            }
        } else if (response is ErrorResponse) {
            // Error codes are matched as exact strings; any other code goes to the generic error
            // display.
            when (response.error.code) {
                "KDR-3003" -> {
                    // Marks the field invalid and shows the server message inline; onCodeChanged
                    // clears both on the next edit.
                    isInvalid.value = true
                    messageText.value = response.error.message
                }
                "KDR-1001" -> {
                    // Clears any inline error. The loading event and the info dialog follow only
                    // when the server sent a message.
                    isInvalid.value = false
                    messageText.value = ""

                    response.error.message?.let {
                        loading.value = true
                        showInfoDialog(it)
                    }
                }
                "KDR-3005" -> successMessage.value = response.error.message
                else -> showErrorMessage(response.error)
            }
        }
    }

    fun onSubmitClicked() {
        // In submit mode, loading stays shown until onDeactivationResponse hides it; otherwise the
        // flow completes at once.
        if (isSubmitMode) {
            showLoading()
            deactivateReferral()
        } else {
            loading.value = true
            completeAction()
        }
    }

    /**
     * Unlike deactivateReferral, no failure handler is passed here, so only success, error and
     * token expiry reach this view model.
     */
    fun submitReferral() {
        showLoading()
        submitReferralUseCase.create(code, referralId)
                .execute(
                        disposables,
                        { onSubmitResponse(it) },
                        { onTokenExpired(it) }
                )
    }

    /**
     * Each edit drops the inline error, so a stale invalid state does not outlast the next
     * keystroke.
     */
    fun onCodeChanged(editable: Editable) {
        isInvalid.value = false
        messageText.value = ""
        code = editable.toString()
    }

    fun deactivateReferral() {
        deactivateReferralUseCase.create(referralId)
                .execute(
                        disposables,
                        { onDeactivationResponse(it) },
                        { onTokenExpired(it) },
                        { showErrorMessage(it) }
                )
    }

    fun onCompleteClicked() {
        loading.value = true
        completeAction()
    }

    /**
     * Loading is raised and completeAction runs before the response type is checked, so the screen
     * completes whether deactivation succeeded or failed.
     */
    fun onDeactivationResponse(response: APIResponse<ResponseBody>) {
        hideLoading()
        loading.value = true
        completeAction()
        if (response is SuccessResponse) {

        } else if (response is ErrorResponse) {

        }

    }

    /**
     * Both dialog helpers give completeAction to the navigator along with the message text.
     */
    private fun showInfoDialog(message: String) {
        activityActions post { fundNavigator.showInfoDialog(it, message, completeAction) }
    }

    private fun showMessageDialog(message: String) {
        activityActions post { fundNavigator.showMessageDialog(it, message, completeAction) }
    }

    fun showErrorDialog() {
        activityActions post { fundNavigator.showErrorDialog(it) }
    }

    fun getCode(): String {
        return code
    }

    fun clearSuccessMessage() {
        successMessage.value = ""
    }
}
