/*
 * Drives the buy-request screen for a fund, using the shared FundBuyState for the account detail,
 * the amount and the payment method. applyAccountDetail loads the detail and its amount bounds
 * into that state. On continue, fetchFundLimit asks the server for the limit state of the entered
 * amount. onFetchFundLimitResponse then opens buy confirmation for OPEN, or the fund limit screen
 * for CLOSED or ALREADY_SUBMITTED. All navigation and dialogs go through activityActions, which
 * hands each step the current activity.
 */
package digital.kian.kiandigital.ui.fund.exchange.buy.request

import android.view.View
import androidx.lifecycle.MutableLiveData
import digital.kian.kiandigital.R
import digital.kian.kiandigital.data.model.fund.account.FundAccountDetail
import digital.kian.kiandigital.data.model.fund.limit.FundLimit
import digital.kian.kiandigital.data.model.fund.limit.FundLimitState
import digital.kian.kiandigital.data.model.response.APIResponse
import digital.kian.kiandigital.data.model.response.ErrorResponse
import digital.kian.kiandigital.data.model.response.SuccessResponse
import digital.kian.kiandigital.ui.base.BaseViewModel
import usecase.GetFundLimitUseCase
import navigation.FundNavigator
import digital.kian.kiandigital.ui.customview.KdAlertDialog
import helper.ActivityHelper
import viewstate.FundBuyState
import digital.kian.kiandigital.util.resource.ResourceProvider

class FundBuyRequestViewModel(
    val state: FundBuyState,
    private val navigator: FundNavigator,
    private val resource: ResourceProvider,
    private val getFundLimitUseCase: GetFundLimitUseCase
) : BaseViewModel() {
    var accountName: String? = null
    /**
     * Sent with the limit request, and null there if it was never set.
     */
    var accountNumber: String? = null
    val limitText = MutableLiveData<String>("")
    val amountData = MutableLiveData<Long>(0)
    /**
     * Does nothing when the account detail or its fund overview is missing. A null fund name
     * becomes an empty string.
     */
    private fun openLimitDialog(fundLimitState: FundLimitState) {
        state.accountDetail.getValue()?.fundOverView?.let { fov ->
            activityActions.send {
                navigator.openFundLimit(
                        it,
                        fov.dsCode,
                        fov.name ?: "",
                        state.amount.getValue(),
                        fundLimitState
                )
            }
        }
    }
    private fun fetchFundLimit() {
        // Both lets must pass before loading is shown. A missing overview or dsCode makes a
        // continue click do nothing.
        state.accountDetail.getValue()?.fundOverView?.let {
            it.dsCode?.let { it1 ->
                showLoading()
                getFundLimitUseCase.build(
                        state.amount.getValue(),
                        it1,
                        accountNumber
                ).execute(disposables, ::onFetchFundLimitResponse, ::onTokenExpired, ::showErrorMessage)
            }
        }
    }

    fun onFetchFundLimitResponse(response : APIResponse<FundLimit>) {
        hideLoading()
        // Loading is hidden first, so every outcome clears the indicator set in fetchFundLimit.
        when (response) {
            is SuccessResponse -> {
                // Any other state string only hides loading, so the user stays on this screen.
                when(response.value.state) {
                    "ALREADY_SUBMITTED" -> openLimitDialog(FundLimitState.ALREADY_SUBMITTED)
                    "OPEN" -> openBuyConfirmation()
                    "CLOSED" -> openLimitDialog(FundLimitState.CLOSED)
                }
            }
            is ErrorResponse -> showErrorMessage(response.error)
        }
    }

    fun onContinueClick(view: View) {
        // Hides the soft keyboard for the clicked view before the request starts.
        ActivityHelper.hideKeyboardFrom(view)
        fetchFundLimit()
    }

    fun openBuyConfirmation() {
        // Passes the whole fund overview, the current amount and the payment method from the
        // shared state to the confirmation screen.
        state.accountDetail.getValue()?.fundOverView?.let { fov ->
            activityActions.send { a ->
                navigator.openBuyConfirmation(a, fov, state.amount.getValue(),state.paymentMethod)
            }
        }
    }

    fun applyAccountDetail(detail: FundAccountDetail?) {
        // A null detail leaves the shared state unchanged.
        if(detail != null) {
            state.updateAccountDetail(detail)
            detail.fundOverView?.let { fov ->
                fov.maxBuyAmount?.let { state.updateMaxBuyAmount(it) }
                // The block runs only when a minimum exists. The minimum is updated before
                // validateAmount, so the amount is checked against the new bounds.
                fov.minimumBuyAmount?.run {
                    state.updateMinimumBuyAmount()
                    state.validateAmount()
                }
            }
        }
    }

    fun onMinOrderAmountClick() {
        showMinOrderAmountDialog()
    }
    fun onPaymentGuideClick() {
        // Opens a fixed payment-methods guide page in a web view through webNavigator.
        activityActions.send {
            webNavigator.openUrl(
                it,
                "https://pwa.fundapp.example/payment-methods-guide?webview=true"
            )
        }
    }
    fun showMinOrderAmountDialog() {
        activityActions.send {
            // The dialog has only a negative correction button and no positive action.
            KdAlertDialog.AlertDialogBuilder(it)
                .setTitle(resource.getString(R.string.prompt_min_order_amount_dialog_title))
                .setMessage(resource.getString(R.string.prompt_min_order_amount_dialog_description))
                .setNegativeButton(resource.getString(R.string.action_buy_amount_correction))
                .build()
                .show()
        }
    }
}
