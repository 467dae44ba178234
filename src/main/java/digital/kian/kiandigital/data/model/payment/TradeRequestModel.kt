/*
 * Holds a payment request's amount, order id and OTP type for JSON serialization.
 */
package digital.kian.kiandigital.data.model.payment

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
data class TradeRequestModel(
        @SerializedName("amount")
        var amount: String? = null,

        @SerializedName("orderId")
        var orderId: String? = null,

        @SerializedName("otpType")
        var otpType: OtpPaymentEnum? = null
) : Parcelable
