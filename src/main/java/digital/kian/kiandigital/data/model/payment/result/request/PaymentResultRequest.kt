/*
 * Gson-mapped request body that reports a payment's outcome through its reference numbers, result
 * status, gateway and instrument; only traceNo may be null.
 */
package digital.kian.kiandigital.data.model.payment.result.request

import com.google.gson.annotations.SerializedName
import digital.kian.kiandigital.data.model.payment.GatewayType
import digital.kian.kiandigital.data.model.payment.PaymentMethodEnum

/**
 * The GatewayType goes out under the key "paymentMethod" and the PaymentMethodEnum under
 * "paymentInstrument", so property names differ from wire keys.
 */
data class PaymentResultRequest(
    @SerializedName("refNum") val refNum: String,
    @SerializedName("resNum") val resNum: String,
    @SerializedName("traceNo") val traceNo: String?,
    @SerializedName("paymentResultStatus") val paymentResultStatus: PaymentResultRequestStatus,
    @SerializedName("paymentMethod") val paymentType: GatewayType,
    @SerializedName("paymentInstrument") val paymentInstrument: PaymentMethodEnum
)
