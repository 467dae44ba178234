package digital.kian.kiandigital.data.model.payment.qr

import com.google.gson.annotations.SerializedName

/**
 * Request model for payment by QR code
 * @property amount Payment amount
 * @property qrCode QR code string
 * @property description Payment description
 * @property anonymous Whether payment is anonymous
 * @property anonymousCellNumber Cell number for anonymous payment
 * @property devicePlatform Device platform (defaults to "ANDROID")
 */
data class QRPaymentRequest(
    @SerializedName("amount") val amount: String,
    @SerializedName("qrCode") val qrCode: String,
    @SerializedName("description") val description: String? = null,
    @SerializedName("anonymous") val anonymous: Boolean = false,
    @SerializedName("anonymousCellNumber") val anonymousCellNumber: String = "",
    @SerializedName("devicePlatform") val devicePlatform: String = "ANDROID"
)
