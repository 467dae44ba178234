/*
 * Runs the card-number check that comes before payment, and can also cancel a pending order.
 * onConfirmClicked sends the entered card number and trade code to a use case. A matching hash
 * opens payment with tradeRequestModelForCheckCardNumber and hashedCardNumber, while a mismatch
 * shows a retry dialog. cancelPendingOrder sends the OTP, trade model and order id, and on success
 * finishes the screen with RESULT_OK. All dialogs, navigation and intents go through
 * activityActions.post, so they run against the current activity rather than a stored reference.
 */
package digital.kian.kiandigital.ui.payment.checkcardnumber

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.view.View
import androidx.lifecycle.MutableLiveData
import ab.GetConfigBankListUseCase
import digital.kian.kiandigital.R
import digital.kian.kiandigital.data.model.config.ConfigBank
import digital.kian.kiandigital.data.model.fund.HashCardNumberResponse
import digital.kian.kiandigital.data.model.payment.TradeRequestModel
import digital.kian.kiandigital.data.model.response.APIResponse
import digital.kian.kiandigital.data.model.response.ErrorResponse
import digital.kian.kiandigital.data.model.response.SuccessResponse
import digital.kian.kiandigital.ui.base.BaseViewModel
import digital.kian.kiandigital.ui.customview.KdAlertDialog
import helper.ActivityHelper
import navigation.FundNavigator
import okhttp3.ResponseBody
import usecase.CancelPendingOrderWithOtpUseCase
import paymentusecase.CheckCardNumberUseCase
import viewstate.ViewState

class CheckCardNumberViewModel constructor(
    val viewState: ViewState,
    private val cancelPendingOrderWithOtpUseCase: CancelPendingOrderWithOtpUseCase,
    private val checkCardNumberUseCase: CheckCardNumberUseCase,
    private val getConfigBankListUseCase: GetConfigBankListUseCase,
    val navigator: FundNavigator
) : BaseViewModel() {

    /**
     * Must be assigned before a successful check calls navigateToPayment, or reading it throws
     * UninitializedPropertyAccessException.
     */
    lateinit var tradeRequestModelForCheckCardNumber: TradeRequestModel
    /**
     * Nothing in this class assigns it, so payment receives null unless it is set from outside.
     */
    var hashedCardNumber: String? = null

    /**
     * On success the screen closes with RESULT_OK. On error a general error dialog is shown.
     */
    private fun onCancelDialogResponse(response: APIResponse<ResponseBody>) {
        hideLoading()
        when (response) {
            is SuccessResponse -> {
                activityActions.post {
                    it.setResult(Activity.RESULT_OK)
                    it.finish()
                }
            }
            is ErrorResponse -> showGeneralError()
        }
    }

    private fun onCheckCardNumberResponse(response: APIResponse<HashCardNumberResponse>) {
        hideLoading()
        when (response) {
            is SuccessResponse -> {
                // Only an equal hash moves on. On a mismatch, the retry button just dismisses the
                // dialog and leaves the user on this screen to re-enter the number.
                if (response.value.isCardHashEqual) {
                    navigateToPayment()
                } else {
                    activityActions.post {
                        KdAlertDialog.AlertDialogBuilder(it)
                            .setTitle(it.getString(R.string.check_card_dialog_error_title))
                            .setDescription(it.getString(R.string.check_card_dialog_error_desc))
                            .setPositiveButton(it.getString(R.string.prompt_retry)) { dialog -> dialog.dismiss() }
                            .setIcon(R.drawable.ic_yellow_caution_icon)
                            .build()
                            .show()
                    }
                }
            }
            is ErrorResponse -> showGeneralError()
        }
    }

    private fun showGeneralError() {
        activityActions.post {
            KdAlertDialog.AlertDialogBuilder(it)
                .setTitle(it.getString(R.string.general_error))
                .setDescription(it.getString(R.string.general_error))
                .setPositiveButton(it.getString(R.string.prompt_retry)) { dialog -> dialog.dismiss() }
                .setIcon(R.drawable.ic_yellow_caution_icon)
                .build()
                .show()
        }
    }

    /**
     * loadConfigBankList shows no loader, so this handler does not call hideLoading.
     */
    private fun onGetConfigBankListResponse(response: APIResponse<List<ConfigBank>>) {
        when (response) {
            is SuccessResponse -> {
                (viewState.bankList as MutableLiveData<List<ConfigBank>>).postValue(response.value)
            }
            is ErrorResponse -> {
                println()
            }
        }
    }

    fun onConfirmClicked(v: View) {
        ActivityHelper.hideKeyboard(v)
        showLoading()
        // The LiveData values can be null and are handed to the use case unchanged. Server errors
        // reach the ErrorResponse branch and become the general error dialog.
        checkCardNumberUseCase.setParams(viewState.cardNumber.value, viewState.tradeCode.value).execute(
            disposables,
            ::onCheckCardNumberResponse,
            ::onTokenExpired
        )
    }

    fun cancelPendingOrder() {
        showLoading()
        // The !! throws NullPointerException when tradeRequestModel is null, which happens after
        // showLoading has already run.
        cancelPendingOrderWithOtpUseCase.setParams(
            viewState.otpCode.value,
            viewState.tradeRequestModel.value!!,
            viewState.orderId.value
        ).execute(
            disposables,
            ::onCancelDialogResponse,
            ::onTokenExpired,
            ::showErrorMessage
        )
    }


    fun loadConfigBankList() {
        getConfigBankListUseCase.execute(
            disposables,
            ::onGetConfigBankListResponse,
            ::onTokenExpired
        )
    }

    private fun navigateToPayment() {
        activityActions.post {
            navigator.openPayment(it, tradeRequestModelForCheckCardNumber, hashedCardNumber)
        }
    }

    fun callSupport() {
        activityActions.post {
            // ACTION_DIAL only opens the dialer with the number filled in; it does not place the
            // call.
            val intent = Intent(Intent.ACTION_DIAL)
            intent.data = Uri.parse("tel:02100000000")
            it.startActivity(intent)
        }
    }

}
