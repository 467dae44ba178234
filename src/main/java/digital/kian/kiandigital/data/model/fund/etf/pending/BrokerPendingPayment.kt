/*
 * Holds one pending broker payment that Gson reads from JSON, with each field keyed by its
 * SerializedName string.
 */
package digital.kian.kiandigital.data.model.fund.etf.pending

import com.google.gson.annotations.SerializedName as b_2
import java.util.Date

/**
 * Gson sets fields by reflection, so a key missing from the JSON leaves a non-null field null.
 */
data class BrokerPendingPayment(
        @b_2("amount") val amount: Long,
        @b_2("cancellable")
        val cancellable: Boolean,
        @b_2("creationDate") val creationDate: Date,
        @b_2("paymentDate") val paymentDate: Date,
        @b_2("requestId") val requestId: String,
        @b_2("requestNumber") val requestNumber: String,
        @b_2("status") val status: BrokerPendingPaymentStatus
)
