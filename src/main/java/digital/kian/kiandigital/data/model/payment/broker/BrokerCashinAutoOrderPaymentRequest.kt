/*
 * Request body for a broker cash-in made by auto order, which Gson serializes under the annotated
 * JSON keys.
 */
package digital.kian.kiandigital.data.model.payment.broker

import digital.kian.kiandigital.data.model.payment.old.InstrumentType

import com.google.gson.annotations.SerializedName

/**
 * Every field is non-null, and amount is sent as a string, so its formatting is left to whoever
 * builds the request.
 */
data class BrokerCashinAutoOrderPaymentRequest(
    @SerializedName("amount")
    val amount: String,
    @SerializedName("accountIdentifier")
    val accountIdentifier: String,
    @SerializedName("brokerCode")
    val brokerCode: String,
    @SerializedName("brokerName")
    val brokerName: String,
    @SerializedName("description")
    val description: String,
    @SerializedName("paymentInstrument")
    val paymentInstrument: InstrumentType
)
