/*
 * The confirmation page implements these. Payment methods use them to show text, copy, open a
 * bank's login and load data, and the loads return their results by callback.
 */
package callbacks

import digital.kian.kiandigital.data.model.config.payment.PaymentsDetail
import digital.kian.kiandigital.data.model.payment.bankaccount.GetDepositAccountResponse
import digital.kian.kiandigital.data.model.response.APIResponse

/** What the broker charge's payment methods ask of its confirmation page. */
interface ChargeConfirmationCallbacks {
    fun setMessage(text: String)

    fun copyToClipboard(text: String, message: String)

    fun openBankLogin(bankId: String)

    /**
     * Hands the payments detail, or null, to onResponse instead of returning it.
     */
    fun loadPaymentsDetail(onResponse: (PaymentsDetail?) -> Unit)

    fun loadDepositAccount(onResponse: (APIResponse<GetDepositAccountResponse>) -> Unit, bankId: String, bankAccountNumber: String)

    fun formatAmount(amount: Long): String?
}
