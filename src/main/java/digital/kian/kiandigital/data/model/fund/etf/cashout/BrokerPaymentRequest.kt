/*
 * Carries a payment request body made of the customer's bank account id, the request date and the
 * amount, each held as a Long.
 */
package digital.kian.kiandigital.data.model.fund.etf.cashout

import com.google.gson.annotations.SerializedName as b_2

data class BrokerPaymentRequest(
    @b_2("customerBankAccountId") val customerBankAccountId: Long,
    @b_2("paymentRequestDate") val paymentRequestDate: Long,
    @b_2("requestAmount") val requestAmount: Long,
)
