/*
 * Looks up a merchant by code, takes a payment amount typed into a field, and passes both to
 * payment confirmation. loadMerchant stores the code and starts the inquiry, and a successful
 * reply fills viewState. onAmountChanged parses and reformats the text, then refreshes both
 * validity flags. onPayClicked reads merchantCode, amount and the merchant name when it runs, so
 * loadMerchant must come first or the lateinit code throws.
 */
package digital.kian.kiandigital.ui.payment.merchantinfo

import android.widget.EditText
import core.MerchantNavigator
import digital.kian.kiandigital.data.model.merchant.MerchantInquiryResponse
import digital.kian.kiandigital.data.model.response.APIResponse
import digital.kian.kiandigital.data.model.response.ErrorResponse
import digital.kian.kiandigital.data.model.response.SuccessResponse
import digital.kian.kiandigital.ui.base.BaseViewModel
import model.PaymentModel
import merchantstate.MerchantViewState
import inquiry.InquiryUseCase
import livedata.SingleLiveEvent

class MerchantInfoViewModel(
        val viewState: MerchantViewState,
        private val inquiryUseCase: InquiryUseCase,
        private val navigator: MerchantNavigator
) : BaseViewModel() {

    private var isBusy = false
    lateinit var merchantCode: String
    var amount = 0L
        private set

    val isButtonEnabled = SingleLiveEvent(false)

    private fun updateButtonStates() {
        // Valid amounts run from 1000 up to, but not including, 500,000,000. For example, 999 is
        // rejected and 1000 is accepted.
        isButtonEnabled.value = amount in 1000L until 500000L * 1000
        viewState.amountValid.value = amount in 1000L until 500000L * 1000
    }

    private fun onInquiryResponse(response: APIResponse<MerchantInquiryResponse>) {
        // Loading is hidden on either outcome, and only a success updates viewState.
        hideLoading()
        when (response) {
            is ErrorResponse -> {

            }
            is SuccessResponse -> {
                viewState.setInquiry(response.value)
            }
        }
    }

    fun onAmountChanged(editText: EditText, value: String) {
        // setText below can call this method again through a text listener on the field. The flag
        // makes that nested call return at once, and it is cleared only after the work ends.
        if (isBusy) return
        isBusy = true
        // Separators from earlier formatting are removed before parsing, so "12,500" becomes
        // 12500.
        val preFinal = value.replace(",", "")
        try {
            // Empty or non-digit text throws here. amount is then reset to zero and the
            // field text is left as typed.
            val intValue = preFinal.toLong()
            amount = intValue
            val finalString = String.format("%,d", intValue)
            editText.setText(finalString)
            // Moves the cursor back to the end after the text is replaced.
            editText.setSelection(finalString.length)
            updateButtonStates()
        } catch (e: NumberFormatException) {
            e.printStackTrace()
            amount = 0L
            updateButtonStates()
        }
        isBusy = false
    }

    fun loadMerchant(paymentModel: PaymentModel) {
        merchantCode = paymentModel.merchantCode
        inquireMerchant(merchantCode)
    }

    fun inquireMerchant(merchantCode: String) {
        showLoading()
        // Token expiry and errors go to the base-class handlers, and the subscription is added to
        // disposables.
        inquiryUseCase.inquire(merchantCode).execute(disposables,
                ::onInquiryResponse,
                ::onTokenExpired,
                ::showErrorMessage
        )
    }

    fun onPayClicked() {
        activityActions.post {
            val payData = PaymentModel(merchantCode, (amount).toString(), viewState.merchantName.value)
            navigator.openPaymentConfirmation(it, payData)
        }
    }
}
