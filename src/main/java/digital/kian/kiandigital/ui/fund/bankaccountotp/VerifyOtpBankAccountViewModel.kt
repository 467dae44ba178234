/*
 * Runs the one-time-code step of a bank-account payment. `init` hands the send and verify actions
 * to the base class. Sending asks for a code for the branch and deposit held in `viewState`; a
 * success starts the countdown. Verifying sends the entered code along with the bank, branch,
 * account and deposit values, and a success posts navigation to a receipt built by
 * `receiptMapper`. Each request shows loading first, and its response handler hides it.
 */
package digital.kian.kiandigital.ui.fund.bankaccountotp

import digital.kian.kiandigital.R
import digital.kian.kiandigital.data.model.payment.bankaccount.BankPaymentOtpVerifyRequest
import digital.kian.kiandigital.data.model.payment.bankaccount.BankPaymentOtpVerifyResponse
import digital.kian.kiandigital.data.model.payment.otp.BankOtpRequestModel
import digital.kian.kiandigital.data.model.payment.otp.OtpResponseModel
import digital.kian.kiandigital.data.model.response.APIResponse
import digital.kian.kiandigital.data.model.response.ErrorResponse
import digital.kian.kiandigital.data.model.response.SuccessResponse
import digital.kian.kiandigital.ui.base.BaseOtpViewModel
import navigation.Navigator
import otp.OtpSession
import payment.BankOtpUseCase
import payment.BankPaymentOtpVerifyRequestUseCase
import receipt.ReceiptMapper
import digital.kian.kiandigital.util.resource.ResourceProvider
import state.BankAccountViewState

class VerifyOtpBankAccountViewModel(val viewState: BankAccountViewState,
                                    private val bankOtpUseCase: BankOtpUseCase,
                                    private val bankPaymentOtpVerifyRequestUseCase: BankPaymentOtpVerifyRequestUseCase,
                                    private val navigator: Navigator,
                                    private val receiptMapper: ReceiptMapper,
                                    private val resource: ResourceProvider) : BaseOtpViewModel(resource) {

    init {
        // Registers both actions with `BaseOtpViewModel` so the base class can invoke them; the
        // verify action receives the code the user entered.
        bindOtpService { sendOtpCodeService() }
        bindVerifyOtpService(::verifyService)
    }

    fun sendOtpCodeService() {
        showLoading()

        // No request is made when the branch code is null; `depositId` must be set whenever the
        // branch code is, because `!!` throws otherwise.
        viewState.branchCode.value?.let { bankBranchCode ->
            val depositId = viewState.depositId.value!!

            bankOtpUseCase.createRequest(BankOtpRequestModel(bankBranchCode, depositId))
                .execute(
                    disposables = disposables,
                    onResponse = {
                        onSendOtpCodeServiceResponse(it)
                    }, onTokenExpired = {
                        onTokenExpired(it)
                    }
                )
        }
    }

    fun onSendOtpCodeServiceResponse(response: APIResponse<OtpResponseModel>) {
        hideLoading()
        if (response is SuccessResponse) {
            // Only a success posts 120000 to `timerSeconds`, which starts the countdown; an error
            // leaves the timer alone and shows the server's message.
            timerSeconds.postValue(120000L)
        } else if (response is ErrorResponse) {
            showError(response.error.message)
        }
    }

    fun verifyService(activationCode: String) {
        showLoading()
        OtpSession()
        val bankCode = viewState.bankCode.value
        val bankBranchCode = viewState.branchCode.value
        val accountNibCode = viewState.accountNumber.value
        val depositCode = viewState.depositId.value

        // All four values must be non-null, otherwise nothing is sent for the entered code.
        if (bankCode != null && bankBranchCode != null && accountNibCode != null && depositCode != null)
            bankPaymentOtpVerifyRequestUseCase.createRequest(
                bankCode,
                bankBranchCode,
                accountNibCode,
                BankPaymentOtpVerifyRequest(activationCode, depositCode)
            ).execute(
                disposables = disposables,
                onResponse = {
                    onSecondServiceResponse(it)
                },
                onTokenExpired = {
                    onTokenExpired(it)
                }
            )
    }

    /**
     * Routes the verify result: a success goes to the receipt screen, an error shows its message.
     */
    private fun onSecondServiceResponse(response: APIResponse<BankPaymentOtpVerifyResponse>) {
        hideLoading()
        if (response is SuccessResponse) {
            showReceipt(response.value)
        } else if (response is ErrorResponse) {
            showError(response.error.message)
        }
    }


    fun showReceipt(paymentReceipt: BankPaymentOtpVerifyResponse) {
        // Navigation is posted as an event because it needs the fragment supplied when the event
        // is handled; the navigator is attached to that fragment before navigating. The title and
        // icon both come from `transactionStatus`, and the single button reads "close".
        activityActions.postEvent { fragment ->
            navigator.apply {
                attachFragment(fragment)
                navigateToReceipt(
                    fragment,
                    title = receiptMapper.getStatusTitle(
                        paymentReceipt.transactionStatus
                    ),
                    icon = receiptMapper.getStatusIcon(
                        paymentReceipt.transactionStatus
                    ),
                    receiptItems = receiptMapper.buildReceipt(paymentReceipt),
                    buttonText = resource.getString(R.string.close),
                    transactionId = paymentReceipt.transactionId
                )
            }
        }
    }


}
