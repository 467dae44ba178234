/*
 * Request body for a fund payment. The amount travels as a String, and description defaults to
 * null, which Gson omits by default when serializing.
 */
package digital.kian.kiandigital.data.model.fund.order

import digital.kian.kiandigital.data.model.payment.PaymentMethodEnum

import com.google.gson.annotations.SerializedName as b_2

data class FundPaymentRequest(
    @b_2("dsCode")
    val dsCode: String,
    @b_2("dsName")
    val dsName: String,
    @b_2("amount")
    val amount: String,
    @b_2("paymentInstrument")
    val paymentInstrument: PaymentMethodEnum,
    @b_2("description")
    val description: String? = null
)
