/*
 * Builds an OperationInfo from a JSON object that has a "type" field and a "data" field, choosing
 * the model class for "data" from the parsed type. The type is parsed first through the Gson
 * context as OperationInfoTypeEnum, and the when block then deserializes "data" into the class
 * mapped to that type.
 */
package digital.kian.kiandigital.data.model.transaction

import android.os.Parcelable

import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import com.google.gson.JsonNull

import digital.kian.kiandigital.data.model.payment.result.response.Bill
import digital.kian.kiandigital.data.model.payment.result.response.BrokerCashIn
import digital.kian.kiandigital.data.model.payment.result.response.ChargeInternet
import digital.kian.kiandigital.data.model.payment.result.response.PurchaseFund
import digital.kian.kiandigital.data.model.payment.result.response.QR
import digital.kian.kiandigital.data.model.payment.result.response.Scoring

import java.lang.reflect.Type

class OperationInfoDeserializer : JsonDeserializer<OperationInfo> {
    override fun deserialize(
        json: JsonElement?,
        typeOfT: Type?,
        context: JsonDeserializationContext?
    ): OperationInfo {
        // The element is forced non-null and read as an object, so a null or non-object input
        // throws here instead of returning a result.
        val jsonObject = json!!.asJsonObject
        // With a null context this stays null, and the when block below then falls to its else
        // branch.
        val oite =
            context?.deserialize<OperationInfoTypeEnum>(
                jsonObject["type"],
                OperationInfoTypeEnum::class.java
            )

        // Only an explicit JSON null takes this branch; a missing "data" key gives a Kotlin null,
        // which is not JsonNull.
        return if (jsonObject["data"] is JsonNull) {
            OperationInfo(oite, null)
        } else {
            val data = jsonObject.getAsJsonObject("data")
            var operationInfo : Parcelable? = null

            // Types with no branch here, for example CARD_TO_CARD_TRANSFER or REVERSE, keep a null
            // payload.
            when (oite) {
                OperationInfoTypeEnum.BILL_PAYMENT -> operationInfo = context?.deserialize(data, Bill::class.java)
                OperationInfoTypeEnum.PURCHASE -> operationInfo = context?.deserialize(data, QR::class.java)
                // CELLPHONE_CHARGE and CELLPHONE_INTERNET both map to ChargeInternet.
                OperationInfoTypeEnum.CELLPHONE_CHARGE -> operationInfo = context?.deserialize(data, ChargeInternet::class.java)
                OperationInfoTypeEnum.CELLPHONE_INTERNET -> operationInfo = context?.deserialize(data, ChargeInternet::class.java)
                OperationInfoTypeEnum.PURCHASE_CREDIT_SCORE -> operationInfo = context?.deserialize(data, Scoring::class.java)
                OperationInfoTypeEnum.PURCHASE_FUND -> operationInfo = context?.deserialize(data, PurchaseFund::class.java)
                OperationInfoTypeEnum.BROKER_CASHIN -> operationInfo = context?.deserialize(data, BrokerCashIn::class.java)
                // PURCHASE_FUND_RECEIPT reuses the PurchaseFund model of PURCHASE_FUND.
                OperationInfoTypeEnum.PURCHASE_FUND_RECEIPT -> operationInfo = context?.deserialize(data, PurchaseFund::class.java)
                else -> {}
            }

            OperationInfo(oite, operationInfo)
        }
    }
}
