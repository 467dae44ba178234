/*
 * Turns one operation JSON object into a KartableOperation. It reads id and operationType first,
 * then uses the type to choose the class that "operationDetails" is parsed into. FUND_BUY and
 * FUND_RCP share the fund-buy shape, FUND_SELL has its own, and the transfer, batch and settlement
 * types share the payment shape.
 */
package digital.kian.kiandigital.data.model.kartable.operation

import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement

import java.lang.reflect.Type

class KartableOperationDeserializer: JsonDeserializer<KartableOperation> {
    override fun deserialize(json: JsonElement?, typeOfT: Type, context: JsonDeserializationContext): KartableOperation {
        // A null element fails at the non-null assertion, and a non-object element throws here
        // before any field is read.
        val jsonObject = json!!.asJsonObject


        // An absent "operationType" key passes null to the context, which gives a null type, and
        // that type then falls to the else branch below.
        val kartableOrderOperationType =
            context?.deserialize<KartableOrderOperationType>(jsonObject.get("operationType"),
                KartableOrderOperationType::class.java
            )
        // An absent "id" key likewise leaves id null rather than throwing.
        val id = context?.deserialize<Int>(jsonObject.get("id"),
            Int::class.java
        )

        // Read only by the listed types below, so an unlisted type's details are never cast. Absent
        // key gives null; a non-object value throws there.
        val operationDetailsJson by lazy { jsonObject.getAsJsonObject("operationDetails") }

        // The shape of "operationDetails" depends on the operation type
        val operationDetails = when (kartableOrderOperationType) {
            // Without this grouping a FUND_RCP operation would have null details.
            KartableOrderOperationType.FUND_BUY,
            KartableOrderOperationType.FUND_RCP -> {
                context.deserialize<KartableOperationFundBuyDetails>(operationDetailsJson, KartableOperationFundBuyDetails::class.java)
            }
            KartableOrderOperationType.FUND_SELL -> {
                context.deserialize<KartableOperationFundSellDetails>(operationDetailsJson, KartableOperationFundSellDetails::class.java)
            }

            // Every listed payment kind, batch or not, is parsed with the same details class.
            KartableOrderOperationType.ACH,
            KartableOrderOperationType.RTGS,
            KartableOrderOperationType.INTERNAL,
            KartableOrderOperationType.ACH_BATCH,
            KartableOrderOperationType.TRANSFER_BATCH,
            KartableOrderOperationType.RTGS_BATCH,
            KartableOrderOperationType.INTERNAL_BATCH,
            KartableOrderOperationType.SETTLEMENT -> {
                context.deserialize<KartableOperationPaymentDetails>(operationDetailsJson, KartableOperationPaymentDetails::class.java)
            }

            else -> {
                // A null type or any type not listed above keeps the operation but drops its
                // details, so callers see null rather than a raw JSON object.
                null
            }
        }

        return KartableOperation(
            id = id,
            operationType = kartableOrderOperationType,
            operationDetails = operationDetails
        )
    }

}
