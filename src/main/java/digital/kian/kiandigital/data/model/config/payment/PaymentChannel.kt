/*
 * Wraps the payment Values with a Long version number, as parsed by Gson.
 */
package digital.kian.kiandigital.data.model.config.payment

import com.google.gson.annotations.SerializedName

data class PaymentChannel(
    @SerializedName("values")
    val values: Values,
    @SerializedName("version")
    val version: Long
)
