/*
 * Drives a bottom sheet that approves a payment verification request. bindRequest copies the
 * recipient, request id and bank login data into LiveData fields; submitApproval then sends the id
 * with the entered verification code. A success shows a dialog, while a bad-request error whose
 * exception class name contains the login marker stores the error hint and starts a bank login
 * instead. A login response with a URL opens that URL and fires closeEvent. bindRequest must run
 * first: without an id nothing is sent, and the login step reads the account number with a
 * non-null assertion.
 */
package digital.kian.kiandigital.ui.kartable.requests.payment.approve

import kartable.Navigator
import androidx.lifecycle.MutableLiveData
import ch.KartableTransactionSuccessDialog
import digital.kian.kiandigital.R
import digital.kian.kiandigital.data.model.payment.bankaccount.BankLoginResponse
import digital.kian.kiandigital.data.model.response.APIResponse
import digital.kian.kiandigital.data.model.response.ErrorResponse
import digital.kian.kiandigital.data.model.response.SuccessResponse
import digital.kian.kiandigital.data.model.response.error.ErrorStatus
import digital.kian.kiandigital.ui.base.BaseViewModel
import usecase.ApproveVerificationRequestUseCase
import livedata.SingleLiveEvent
import digital.kian.kiandigital.util.resource.ResourceProvider
import okhttp3.ResponseBody
import usecase.BankLoginUseCase
import ug.PaymentRequestArgs

class KartablePaymentApproveBottomSheetViewModel(
    private val approveVerificationRequestUseCase: ApproveVerificationRequestUseCase,
    private val navigator: Navigator,
    private val res: ResourceProvider,
    private val bankLoginUseCase: BankLoginUseCase
) : BaseViewModel() {
    val closeEvent = SingleLiveEvent<Boolean>()
    val recipientName = MutableLiveData<String>()
    val recipientCard = MutableLiveData<String?>()
    val verificationCode = MutableLiveData<String>()
    private val bankAccountNumber = MutableLiveData<String>()
    private val bankLoginCode = MutableLiveData<String>()
    private val errorHint = MutableLiveData<String>()

    private var selectedRequestId: Long? = null
    /**
     * Matched with contains, so any exception class name that includes this text, such as a fully
     * qualified one, also starts the bank login.
     */
    private val loginExceptionClassName = "UserNeedsToLoginException"

    /**
     * A null request leaves every field as it was, so a later submitApproval stays a no-op if no
     * id was ever set.
     */
    fun bindRequest(request: PaymentRequestArgs?) {
        request?.let {
            recipientName.value = it.recipientName
            recipientCard.value = it.recipientCard
            selectedRequestId = it.requestId
            bankAccountNumber.value = it.bankAccountNumber
            bankLoginCode.value = it.bankLoginCode
        }
    }

    private fun showSuccessDialog() {
        activityActions.post {
            // Null LiveData values become empty strings, so the dialog always gets non-null text
            // even if nothing was bound or typed.
            val successDialog = KartableTransactionSuccessDialog(
                title = res.getString(R.string.kartable_fund_buy_bottom_sheet_approve_success_title),
                recipientCard = recipientCard.value.orEmpty(),
                code = verificationCode.value.orEmpty(),
                recipientName = recipientName.value.orEmpty(),
                R.drawable.vector_kartable_fund_buy_approve_success_icon
            )
            navigator.showTransactionSuccessDialog(it, successDialog)
        }
    }

    fun requestDismiss() {
        closeEvent.value = true
    }

    fun onApproveVerificationRequestResponse(response: APIResponse<ResponseBody>) {
        hideLoading()
        if (response is SuccessResponse) {
            showSuccessDialog()
        } else if (response is ErrorResponse) {
            val error = response.error
            // The bank session is missing: log in again, passing the hint from the error along
            if (error.errorStatus == ErrorStatus.BAD_REQUEST &&
                error.exceptionClassName?.contains(loginExceptionClassName) == true
            ) {
                errorHint.value = error.hint
                startBankLogin()
            } else {
                showErrorMessage(error)
            }
        }
    }

    private fun onBankLoginResponse(response: APIResponse<BankLoginResponse>) {
        hideLoading()
        if (response is SuccessResponse) {
            // With a null login URL nothing is opened and the sheet stays open, though loading is
            // already hidden.
            response.value.loginUrl?.let { loginUrl ->
                activityActions.post {
                    navigator.openUrl(it, loginUrl)
                }
                // The sheet closes right after the URL open is posted, without waiting for it to
                // run.
                closeEvent.value = true
            }
        } else if (response is ErrorResponse) {
            val error = response.error
            showErrorMessage(error)
        }
    }

    private fun startBankLogin() {
        showLoading()
        // The account number must be non-null here or the assertion throws; the login code and the
        // hint saved from the approval error may be null.
        bankLoginUseCase.login(
            bankAccountNumber.value!!,
            "kiandigital://bank/kartable/login/back-to-app",
            bankLoginCode.value,
            true,
            errorHint.value
        ).execute(
            disposables,
            ::onBankLoginResponse,
            ::onTokenExpired,
            ::showErrorMessage
        )
    }

    fun submitApproval() {
        // Loading is only shown when an id exists, so a missing id gives no spinner and no
        // request.
        selectedRequestId?.let {
            showLoading()
            approveVerificationRequestUseCase.approve(it, verificationCode.value)
                .execute(
                    disposables,
                    ::onApproveVerificationRequestResponse,
                    ::onTokenExpired
                )
        }
    }
}
