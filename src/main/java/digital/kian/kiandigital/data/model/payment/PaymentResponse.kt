/*
 * Gson maps a payment reply into these nullable fields: amount, a reference string, the offered
 * terminal entries and whether an OTP step is required.
 */
package digital.kian.kiandigital.data.model.payment

import com.google.gson.annotations.SerializedName

data class PaymentResponse(
            @SerializedName("amount")
    val amount: Long?,
            @SerializedName("paymentResNum")
    val paymentResNum: String?,
            @SerializedName("terminalDTOList")
    val terminalDTOList: List<TerminalDTOList>?,
            @SerializedName("otpRequired")
    val otpRequired: Boolean?
)
