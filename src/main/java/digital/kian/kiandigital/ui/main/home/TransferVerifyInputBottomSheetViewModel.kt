/*
 * Drives a transfer-to-IBAN confirmation: initialize stores the transfer inputs and immediately
 * submits the transfer request. On success it keeps the returned resNum and requests a bank OTP
 * with it, and a successful OTP response raises otpSent for the view. The lateinit fields are only
 * usable after initialize, and resNum only after a successful transfer response. Overridden
 * showLoading and hideLoading emit the loading and dismiss events instead.
 */
package digital.kian.kiandigital.ui.main.home

import androidx.lifecycle.MutableLiveData
import digital.kian.kiandigital.R
import digital.kian.kiandigital.data.model.home.IbanInfoResponseModel
import digital.kian.kiandigital.data.model.payment.TransferResponseModel
import digital.kian.kiandigital.data.model.payment.bankaccount.ActivatedBankAccountResponse
import digital.kian.kiandigital.data.model.payment.otp.BankOtpRequestModel
import digital.kian.kiandigital.data.model.payment.otp.OtpOperationType
import digital.kian.kiandigital.data.model.payment.otp.OtpResponseModel
import digital.kian.kiandigital.data.model.payment.transfer.TransferAccountType
import digital.kian.kiandigital.data.model.payment.transfer.TransferRequestModel
import digital.kian.kiandigital.data.model.response.APIResponse
import digital.kian.kiandigital.data.model.response.ErrorResponse
import digital.kian.kiandigital.data.model.response.SuccessResponse
import digital.kian.kiandigital.ui.base.BaseViewModel
import formatter.CurrencyFormatter
import helper.ActivityHelper
import java.math.BigDecimal
import livedata.SingleLiveEvent
import navigation.Navigator
import digital.kian.kiandigital.util.resource.ResourceProvider
import payment.BankOtpUseCase
import usecase.TransferUseCase

class TransferVerifyInputBottomSheetViewModel(
    private val resourceProvider: ResourceProvider,
    public val mainNavigator: Navigator,
    private val bankOtpUseCase: BankOtpUseCase,
    private val transferUseCase: TransferUseCase
) : BaseViewModel() {
    /**
     * Set by initialize (resNum by initTransferResponse); reading any of these earlier throws
     * UninitializedPropertyAccessException.
     */
    lateinit var iban: String
    lateinit var resNum: String
    lateinit var ibanInfoResponseModel: IbanInfoResponseModel
    private var transferAmount: Long = 0L
    /**
     * One-shot events: showLoading sends loading = true and hideLoading sends dismiss = true.
     */
    val loading = SingleLiveEvent<Boolean>()
    lateinit var bankAccount: ActivatedBankAccountResponse
    val otpSent = SingleLiveEvent<Boolean>()
    val dismiss = SingleLiveEvent<Boolean>()
    lateinit var otpOperationType: OtpOperationType
    /**
     * Sent as keepIdentifier; starts false, so the !! reads in toggleChecked and submitTransfer
     * hold unless null is assigned.
     */
    val checked: MutableLiveData<Boolean> = MutableLiveData(false)

    /**
     * Must run before any other call here, since it fills every lateinit field except resNum and
     * then starts the transfer.
     */
    fun initialize(
        transferAmount: Long, iban: String, ibanInfoResponseModel: IbanInfoResponseModel,
        bankAccount: ActivatedBankAccountResponse, otpOperationType: OtpOperationType
    ) {
        this.transferAmount = transferAmount
        this.iban = iban
        this.ibanInfoResponseModel = ibanInfoResponseModel
        this.bankAccount = bankAccount
        this.otpOperationType = otpOperationType
        submitTransfer()
    }

    /**
     * Needs resNum, so it only works after a successful transfer response; showLoading is called
     * right after queueing the navigation action.
     */
    fun openOtpDialog() {
        activityActions.send {
            mainNavigator.openOtpVerification(
                it,
                resNum!!,
                bankAccount.accountNumber!!
            )
        }
        showLoading()
    }

    override fun showLoading() {
        loading.value = true
    }

    override fun hideLoading() {
        dismiss.value = true
    }

    /**
     * sourceTangoId receives the source account number from initTransferResponse; the result goes
     * to onResponse.
     */
    fun requestOtp(resNum: String, sourceTangoId: String) {
        showProgress()
        bankOtpUseCase.build(
            BankOtpRequestModel(
                resNum = resNum, sourceTangoId = sourceTangoId
            )
        ).execute(
            disposables,
            ::onResponse,
            ::onTokenExpired,
            ::showErrorMessage,
        )
    }

    fun formatAmount(amount: Long) = ActivityHelper.formatAmount(
        amount,
        resourceProvider
    )

    /**
     * The digits are turned into a string and back to a Long, so 1500 reaches CurrencyFormatter as
     * BigDecimal 1500 with the rial label.
     */
    fun formatAmountWithCurrency(amount: Long): String = CurrencyFormatter.onWork(
        BigDecimal(
            amount.toString().take(
                amount.toString().length
            ).toLong()
        ),
        resourceProvider.getString(R.string.rial)
    )

    fun toggleChecked() {
        checked.value = !(checked.value!!)
    }


    /**
     * showLoading runs inside the action, so it fires only when the activity consumes the action.
     */
    fun openConfirmDialog() {
        activityActions.send {
            showLoading()
            mainNavigator.openBankAccountDetails(
                it,
                bankAccount,
            )
        }
    }

    fun submitTransfer() {
        showProgress()
        // A null ownersInfo stays null; a null owner entry becomes an OwnersInfo with null names.
        val ownersInfo = ibanInfoResponseModel.ownersInfo?.map {
            TransferRequestModel.DestinationInfo.OwnersInfo(
                firstName = it?.firstName,
                lastName = it?.lastName
            )
        }?.toMutableList()

        // The stored IBAN gets an "IR" prefix, and keepIdentifier reflects checked when this runs,
        // which is false right after initialize unless it was toggled earlier.
        transferUseCase.build(
            TransferRequestModel(
                transferAmount,
                otpOperationType,
                TransferRequestModel.SourceInfo(
                    tangoAccountId = bankAccount.accountNumber!!,
                    accountType = TransferAccountType.DEPOSIT_NUMBER
                ),
                TransferRequestModel.DestinationInfo(
                    identifier = "IR$iban",
                    keepIdentifier = checked.value!!,
                    ownersInfo = ownersInfo,
                    accountType = TransferAccountType.IBAN
                )
            )
        ).execute(
            disposables, ::initTransferResponse,
            ::onTokenExpired,
            ::showErrorMessage,
        )
    }

    /**
     * A success without resNum and any ErrorResponse end here after hiding progress, so no OTP is
     * requested.
     */
    private fun initTransferResponse(response: APIResponse<TransferResponseModel>) {
        hideProgress()
        when (response) {
            is SuccessResponse -> {
                // proceed to otp
                response.value.resNum?.let {
                    // Stored so openOtpDialog can pass it on later.
                    resNum = it
                    requestOtp(resNum!!, bankAccount.accountNumber!!)
                }
            }
            is ErrorResponse -> {
            }
        }
    }

    /**
     * Only a SuccessResponse raises otpSent.
     */
    private fun onResponse(response: APIResponse<OtpResponseModel>) {
        hideProgress()
        when (response) {
            is SuccessResponse -> {
                otpSent.value = true
            }
            is ErrorResponse -> {
            }
        }
    }
}
