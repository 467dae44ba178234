/*
 * Sends a card number with a request id; default Gson leaves out null fields.
 */
package digital.kian.kiandigital.data.model.fund

import com.google.gson.annotations.SerializedName

data class HashCardNumberBody(
    @SerializedName("cardNumber")
    val cardNumber: String?,
    @SerializedName("requestId")
    val requestId: String?
)
