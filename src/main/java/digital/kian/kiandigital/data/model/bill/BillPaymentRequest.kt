/*
 * Carries a bill payment's data for Gson under the given keys: the bill and pay ids, the payment
 * instrument as a PaymentMethodEnum and a description.
 */
package digital.kian.kiandigital.data.model.bill

import digital.kian.kiandigital.data.model.payment.PaymentMethodEnum
import com.google.gson.annotations.SerializedName

data class BillPaymentRequest(
    @SerializedName("billId")
    val billId: String,
    @SerializedName("payId")
    val payId: String,
    @SerializedName("paymentInstrument")
    val paymentInstrument: PaymentMethodEnum,
    @SerializedName("description")
    val description: String
)
