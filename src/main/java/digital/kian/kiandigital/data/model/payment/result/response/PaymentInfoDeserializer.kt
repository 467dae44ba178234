/*
 * Turns a payment-info JSON object into a PaymentInfo. It reads the type first and then decodes
 * the data object into the class that type calls for. Gson calls it through the JsonAdapter
 * annotation on PaymentInfo, and the nested decoding goes back through the supplied context. A
 * null type gives a PaymentInfo with no data.
 */
package digital.kian.kiandigital.data.model.payment.result.response

import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement

import digital.kian.kiandigital.data.model.payment.PaymentTypeEnum
import digital.kian.kiandigital.data.model.payment.achrtgs.AchRtgsResponse

import java.lang.reflect.Type

class PaymentInfoDeserializer : JsonDeserializer<PaymentInfo> {

    override fun deserialize(
        json: JsonElement?,
        typeOfT: Type?,
        context: JsonDeserializationContext?,
    ): PaymentInfo {
        // json is asserted non-null and must be a JSON object, or this throws.
        json!!.asJsonObject.let { jsonObject ->
            val type = context?.deserialize<PaymentTypeEnum>(jsonObject["type"], PaymentTypeEnum::class.java)
            // A missing data key or an explicit JSON null yields null. A data value that is not a
            // JSON object throws.
            val data = jsonObject.get("data")?.takeUnless { it.isJsonNull }?.asJsonObject
            // Because this when is an expression with no else branch, it must name every
            // PaymentTypeEnum constant and null. A newly added constant needs a branch here before
            // the code compiles.
            return when (type) {
                PaymentTypeEnum.PURCHASE -> {
                    PaymentInfo(
                        type = type,
                        data = context?.deserialize(data, QR::class.java)
                    )
                }

                PaymentTypeEnum.BILL_PAYMENT -> {
                    PaymentInfo(type, context?.deserialize(data, Bill::class.java))
                }
                // Both cash-in variants share the BrokerCashIn shape, and so do the two auto-order
                // variants below.
                PaymentTypeEnum.BROKER_CASHIN, PaymentTypeEnum.BROKER_CASHIN_V3 -> {
                    PaymentInfo(type, context?.deserialize(data, BrokerCashIn::class.java))
                }
                PaymentTypeEnum.BROKER_CASHIN_AUTO_ORDER_V3, PaymentTypeEnum.BROKER_CASHIN_AUTO_ORDER -> PaymentInfo(
                    type,
                    context?.deserialize(data, BrokerCashIn::class.java)
                )

                // Charge results and internet results both decode into ChargeInternet.
                PaymentTypeEnum.CELLPHONE_CHARGE -> {
                    PaymentInfo(
                        type,
                        context?.deserialize(data, ChargeInternet::class.java)
                    )
                }

                PaymentTypeEnum.CELLPHONE_INTERNET -> {
                    PaymentInfo(
                        type,
                        context?.deserialize(data, ChargeInternet::class.java)
                    )
                }

                PaymentTypeEnum.PURCHASE_CREDIT_SCORE -> PaymentInfo(
                    type,
                    context?.deserialize(data, Scoring::class.java)
                )

                // Fund purchases and their receipts share the PurchaseFund shape.
                PaymentTypeEnum.PURCHASE_FUND -> PaymentInfo(
                    type,
                    context?.deserialize(data, PurchaseFund::class.java)
                )

                PaymentTypeEnum.PURCHASE_FUND_RECEIPT -> PaymentInfo(
                    type,
                    context?.deserialize(data, PurchaseFund::class.java)
                )
                // Fund transfers reuse AchRtgsResponse from the achrtgs package.
                PaymentTypeEnum.FUND_TRANSFER -> PaymentInfo(
                    type,
                    context?.deserialize(data, AchRtgsResponse::class.java)
                )

                // Without a type there is no class to decode into, so any data present is dropped.
                null -> PaymentInfo(null, null)

            }
        }
    }
}
