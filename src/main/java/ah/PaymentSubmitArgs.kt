package ah

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * A payment request about to be rejected: its order id, title and total amount text, the bank it
 * pays from and its tracking number.
 */
@Parcelize
data class PaymentSubmitArgs(
    val requestId: Long,
    val firstDetail: String,
    val secondDetail: String,
    val token: String,
    val loginArg: String
) : Parcelable
