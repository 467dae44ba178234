/*
 * Has the same requestType and data fields as PaymentRequest, plus originalAmount and dsCode,
 * which are required strings.
 */
package digital.kian.kiandigital.data.model.payment

import com.google.gson.annotations.SerializedName as b_2

data class PaymentRequestForAutoOrder(
    @b_2(value = "requestType")
    val method: PaymentRequestType?,
    @b_2(value = "data")
    var data: Any?,

    @b_2(value = "originalAmount")
    val originalAmount: String,
    @b_2(value = "dsCode")
    val dsCode: String
)
