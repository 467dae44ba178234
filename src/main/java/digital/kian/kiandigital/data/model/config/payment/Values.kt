/*
 * Holds the paymentsDetail list that PaymentChannel carries under its values key.
 */
package digital.kian.kiandigital.data.model.config.payment

import com.google.gson.annotations.SerializedName

data class Values(
    @SerializedName("paymentsDetail")
    val paymentsDetail: List<PaymentsDetail>
)
