/*
 * Drives the payment rejection sheet. setArgs stores the request details, and reject sends the
 * rejection with its optional reason. On success a result sheet opens and this sheet closes. When
 * the server reports that the user must log in to the bank, a bank login starts and opens the
 * returned URL instead. The token, login argument and hint are kept in private LiveData between
 * these calls, and loading is shown before each request and hidden when its response arrives.
 */
package digital.kian.kiandigital.ui.kartable.requests.payment.reject

import kartable.Navigator
import ah.PaymentSubmitArgs
import androidx.lifecycle.MutableLiveData
import ch.ResultSheetArgs
import digital.kian.kiandigital.R
import digital.kian.kiandigital.data.model.payment.bankaccount.BankLoginResponse
import digital.kian.kiandigital.data.model.response.APIResponse
import digital.kian.kiandigital.data.model.response.ErrorResponse
import digital.kian.kiandigital.data.model.response.SuccessResponse
import digital.kian.kiandigital.data.model.response.error.ErrorStatus
import digital.kian.kiandigital.ui.base.BaseViewModel
import usecase.RejectVerificationRequestUseCase
import livedata.SingleLiveEvent
import digital.kian.kiandigital.util.resource.ResourceProvider
import okhttp3.ResponseBody
import usecase.BankLoginUseCase

class KartablePaymentRejectBottomSheetViewModel(
    private val rejectVerificationRequestUseCase: RejectVerificationRequestUseCase,
    private val navigator: Navigator,
    private val res: ResourceProvider,
    private val bankLoginUseCase: BankLoginUseCase
) : BaseViewModel() {

    val dismissEvent = SingleLiveEvent<Boolean>()
    val firstDetail = MutableLiveData<String>()
    val secondDetail = MutableLiveData<String>()
    val reason = MutableLiveData<String>()
    private var requestId: Long? = null
    private val token = MutableLiveData<String>()
    private val loginArg = MutableLiveData<String>()
    private val hint = MutableLiveData<String>()
    /**
     * Matched as a case-sensitive substring of the server's exception class name.
     */
    private val loginExceptionName = "UserNeedsToLoginException"

    private fun startBankLogin() {
        showLoading()
        // Requires setArgs to have stored a token, since a null token makes the non-null assertion
        // throw. The hint is the one supplied by the failed rejection, if any.
        bankLoginUseCase.login(
            token.value!!,
            "exampleapp://bank.example/kartable/login/back-to-app",
            loginArg.value,
            true,
            hint.value
        ).execute(
            disposables,
            ::onBankLoginResponse,
            ::onTokenExpired,
            ::showErrorMessage
        )
    }

    private fun onBankLoginResponse(result: APIResponse<BankLoginResponse>) {
        hideLoading()
        if (result is SuccessResponse) {
            // Without a login URL, nothing opens and the sheet stays open.
            result.value.loginUrl?.let { url ->
                activityActions.show {
                    navigator.navigateToBankLogin(
                        it,
                        url
                    )
                }
                dismissEvent.value = true
            }
        } else if (result is ErrorResponse) {
            showErrorMessage(result.error)
        }
    }

    private fun showSuccessSheet() {
        activityActions.show {
            // The title comes from resources. The other fields fall back to empty strings when
            // unset and are passed in the order second detail, reason, first detail.
            val args = ResultSheetArgs(
                res.getString(R.string.kartable_fund_buy_bottom_sheet_reject_success_title),
                secondDetail.value.orEmpty(),
                reason.value.orEmpty(),
                firstDetail.value.orEmpty(),
                R.drawable.vector_kartable_fund_buy_reject_success_icon
            )
            navigator.navigateToResult(it, args)
        }
        dismissEvent.value = true
    }

    fun setArgs(args: PaymentSubmitArgs?) {
        // A null args leaves every field unchanged, so requestId stays null and a later reject
        // sends nothing.
        args?.let {
            firstDetail.value = it.firstDetail
            secondDetail.value = it.secondDetail
            requestId = it.requestId
            token.value = it.token
            loginArg.value = it.loginArg
        }
    }

    fun onRejectVerificationRequestResponse(response: APIResponse<ResponseBody>) {
        hideLoading()
        if (response is SuccessResponse) {
            showSuccessSheet()
        } else if (response is ErrorResponse) {
            // For example, a BAD_REQUEST whose exception class name contains
            // UserNeedsToLoginException leads to bank login. A BAD_REQUEST with another name, or
            // any other status, shows the error instead.
            val exceptionClassName = response.error.exceptionClassName
            // The user has to log in to the bank before the rejection can go through
            if (response.error.errorStatus == ErrorStatus.BAD_REQUEST &&
                exceptionClassName != null && exceptionClassName.contains(loginExceptionName, false)
            ) {
                // An error without a hint keeps any hint stored earlier.
                response.error.hint?.let {
                    hint.value = it
                }
                startBankLogin()
            } else
                showErrorMessage(response.error)
        }
    }

    fun reject() {
        // Without a request id, no request is sent and no loading is shown.
        requestId?.let {
            showLoading()
            // The reason may be null if the user entered none.
            rejectVerificationRequestUseCase.reject(it, reason.value)
                .execute(
                    disposables,
                    ::onRejectVerificationRequestResponse,
                    ::onTokenExpired
                )
        }
    }

    fun dismiss() {
        dismissEvent.value = true
    }
}
