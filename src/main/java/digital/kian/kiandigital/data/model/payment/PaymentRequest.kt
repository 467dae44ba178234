/*
 * Request body pairing a PaymentRequestType, sent under requestType, with an untyped data payload
 * that Gson serializes from its runtime type.
 */
package digital.kian.kiandigital.data.model.payment

import com.google.gson.annotations.SerializedName as b_2

data class PaymentRequest(
    @b_2(value = "requestType")
    val method: PaymentRequestType?,
    @b_2(value = "data")
    var data: Any?
) {
}
