package digital.kian.kiandigital.data.model.bill

import digital.kian.kiandigital.data.model.payment.PaymentMethodEnum
import com.google.gson.annotations.SerializedName as JsonName

/**
 * Every field is required; the ids and description are plain strings, paymentInstrument an enum.
 */
data class BillPaymentRequest(
    @JsonName("billId")
    val billId: String,
    @JsonName("payId")
    val payId: String,
    @JsonName("paymentInstrument")
    val paymentInstrument: PaymentMethodEnum,
    @JsonName("description")
    val description: String
)
