/*
 * Outcome states that a payment result request can report.
 */
package digital.kian.kiandigital.data.model.payment.result.request

import com.google.gson.annotations.SerializedName

/**
 * Each annotated name matches its constant, so renaming a constant keeps the JSON value.
 */
enum class PaymentResultRequestStatus {

    @SerializedName("SUCCESSFUL")
    SUCCESSFUL,

    @SerializedName("FAILED")
    FAILED,

    @SerializedName("CANCELED")
    CANCELED
}
