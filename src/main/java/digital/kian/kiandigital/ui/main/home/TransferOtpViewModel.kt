/*
 * Runs the OTP step of a transfer, first requesting a code and then submitting the code the user
 * enters. The init block hands both request methods to BaseOtpViewModel. Each request shows
 * loading and runs a use case tied to the shared disposables. Its result goes to otpResponse or
 * verifyResponse, which hide loading again. The lateinit ids must be assigned before either
 * request runs. A successful verification opens the success screen only when every field it needs
 * is present.
 */
package digital.kian.kiandigital.ui.main.home

import digital.kian.kiandigital.data.model.payment.otp.BankOtpRequestModel
import digital.kian.kiandigital.data.model.payment.otp.OtpResponseModel
import digital.kian.kiandigital.data.model.payment.otp.SubmitOtpRequestModel
import digital.kian.kiandigital.data.model.payment.otp.SubmitOtpResponseModel
import digital.kian.kiandigital.data.model.response.APIResponse
import digital.kian.kiandigital.data.model.response.ErrorResponse
import digital.kian.kiandigital.data.model.response.SuccessResponse
import digital.kian.kiandigital.ui.base.BaseOtpViewModel
import eh.Navigator
import hl.formatDateTime
import digital.kian.kiandigital.util.resource.ResourceProvider
import payment.BankOtpUseCase
import rb.SubmitOtpUseCase
import uk.formatDate
import java.util.Date

class TransferOtpViewModel(
    resourceProvider: ResourceProvider,
    val mainNavigator: Navigator,
    private val bankOtpUseCase: BankOtpUseCase,
    private val submitOtpUseCase: SubmitOtpUseCase
) : BaseOtpViewModel(resourceProvider) {

    /**
     * Sent in both the request and the submit call; reading it before assignment throws
     * UninitializedPropertyAccessException.
     */
    lateinit var resNum: String
    /**
     * Used only by sendOtp, so it must be set before the first code is requested.
     */
    lateinit var sourceTangoId: String

    init {
        // The lambdas capture this instance, so the base class can trigger sending and verifying
        // without knowing the use cases.
        bindOtpService { sendOtp() }
        bindVerifyOtpService { otpCode -> verifyOtpService(otpCode) }
    }

    /**
     * Result handler for sendOtp; loading is hidden first so both branches leave the screen idle.
     */
    private fun otpResponse(it: APIResponse<OtpResponseModel>) {
        hideLoading()
        when (it) {
            is SuccessResponse -> {
                // Set only on success. An error response hides loading, leaves the timer unchanged
                // and shows its message.
                timerSeconds.value = 120000
            }
            is ErrorResponse -> {
                showError(it.error.message)
            }
        }
    }

    private fun verifyResponse(response: APIResponse<SubmitOtpResponseModel>) {
        hideLoading()
        when (response) {
            is SuccessResponse -> {
                // response.value is the SubmitOtpResponseModel carried by the success wrapper.
                navigateToSuccess(response.value)
            }
            is ErrorResponse -> {
                showError(response.error.message)
            }
        }
    }

    fun navigateToSuccess(submitOtpResponseModel: SubmitOtpResponseModel) {
        // Bails out silently when any top-level field is missing; together with the next check,
        // this keeps every !! below from throwing.
        if (submitOtpResponseModel.amount == null || submitOtpResponseModel.date == null
            || submitOtpResponseModel.destinationInfo == null || submitOtpResponseModel.sourceInfo == null) return
        // Nested identifiers, owner names and trackCode are checked separately because non-null
        // info objects can still hold null fields.
        if (submitOtpResponseModel.destinationInfo?.identifier == null || submitOtpResponseModel.sourceInfo?.identifier == null
            || submitOtpResponseModel.destinationInfo?.ownerName == null || submitOtpResponseModel.sourceInfo?.ownerName == null
            || submitOtpResponseModel.trackCode == null) return

        activityActions.postAction { activity ->
            val formattedDate =
                submitOtpResponseModel.date!!.formatDate().toText() + " - " + formatDateTime(
                    Date(
                        submitOtpResponseModel.date!!
                    )
                )

            mainNavigator.openTransferSuccess(
                activity, submitOtpResponseModel.amount!!, formattedDate,
                submitOtpResponseModel.destinationInfo!!.identifier!!,
                submitOtpResponseModel.sourceInfo!!.identifier!!,
                submitOtpResponseModel.destinationInfo!!.ownerName!!,
                submitOtpResponseModel.sourceInfo!!.ownerName!!, submitOtpResponseModel.trackCode!!
            )
        }
    }

    fun sendOtp() {
        showLoading()
        // otpResponse receives the result; onTokenExpired and showErrorMessage are passed as the
        // other two handlers.
        bankOtpUseCase(BankOtpRequestModel(resNum, sourceTangoId))
            .execute(disposables, ::otpResponse, ::onTokenExpired, ::showErrorMessage)
    }

    fun verifyOtpService(otpCode: String) {
        showLoading()
        // The entered code is submitted with the same resNum used when requesting it.
        submitOtpUseCase(SubmitOtpRequestModel(otpCode, resNum))
            .execute(disposables, ::verifyResponse, ::onTokenExpired)
    }
}
