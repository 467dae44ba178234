/*
 * Request body for a direct broker cash-in, which Gson serializes under the annotated JSON keys.
 */
package digital.kian.kiandigital.data.model.payment.broker

import digital.kian.kiandigital.data.model.payment.old.InstrumentType

import com.google.gson.annotations.SerializedName

/**
 * Has the same fields as BrokerCashinAutoOrderPaymentRequest, all non-null, with amount carried as
 * a string.
 */
data class BrokerCashinPaymentRequest(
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
    val paymentInstrument: InstrumentType,
)
