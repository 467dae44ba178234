package paymentresult

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * What the payment result screen shows.
 */
@Parcelize
data class PaymentResultModel(
    val title: String?,
    val message: String?,
    val date: String?,
    val status: String?,
    val iconRes: Int
) : Parcelable
