package actions

import digital.kian.kiandigital.data.model.config.payment.PaymentsDetail
import digital.kian.kiandigital.data.model.payment.bankaccount.GetDepositAccountResponse
import digital.kian.kiandigital.data.model.response.APIResponse

/** What the payment-method views ask of the screen paying: texts, the bank login, accounts and config. */
interface PaymentActions {
    fun formatFundAmount(amount: Long): String

    fun setPaymentPrompt(text: String)

    fun copyToClipboard(text: String, message: String)

    fun openBankLogin(bankId: String)

    fun getPaymentsDetail(onResponse: (PaymentsDetail?) -> Unit)

    fun getDepositAccount(onResponse: (APIResponse<GetDepositAccountResponse>) -> Unit, bankId: String, bankAccountNumber: String)
}
