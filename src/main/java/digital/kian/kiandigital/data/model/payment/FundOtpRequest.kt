package digital.kian.kiandigital.data.model.payment

import com.google.gson.annotations.SerializedName

/**
 * The request body of the fund OTP calls (APIsWithToken: send, verify, cancel an order with it):
 * the trade the one-time password confirms.
 */
data class FundOtpRequest(
    @SerializedName("amount") val amount: String? = null,
    @SerializedName("orderId") val orderId: String? = null,
    @SerializedName("otpType") val otpType: OtpPaymentEnum? = null
)
