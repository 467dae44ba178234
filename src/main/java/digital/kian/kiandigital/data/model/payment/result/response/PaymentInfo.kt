/*
 * Pairs a payment type with its type-specific data object, which PaymentInfoDeserializer picks
 * based on that type.
 */
package digital.kian.kiandigital.data.model.payment.result.response

import com.google.gson.annotations.JsonAdapter

import digital.kian.kiandigital.data.model.payment.PaymentTypeEnum

import com.google.gson.annotations.SerializedName as b_2

@JsonAdapter(PaymentInfoDeserializer::class)
data class PaymentInfo constructor(
    @b_2("type") val type: PaymentTypeEnum?,
    @b_2("data") val data: Any?,
) {
}
