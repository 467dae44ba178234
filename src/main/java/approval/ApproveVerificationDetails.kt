package approval

import android.os.Parcelable
import kotlinx.parcelize.IgnoredOnParcel
import kotlinx.parcelize.Parcelize

/**
 * A fund-sell request about to be approved: its order id and the texts its details screen shows
 * (the header title, the amount and the quantity), read by the sheet as its headline, detail and
 * subtitle.
 */
@Parcelize
data class ApproveVerificationDetails(
    val orderId: Long,
    val dsName: String,
    val totalAmount: String,
    val quantity: String
) : Parcelable {
    @IgnoredOnParcel
    val requestId get() = orderId
    @IgnoredOnParcel
    val headline get() = dsName
    @IgnoredOnParcel
    val detail get() = totalAmount
    @IgnoredOnParcel
    val subtitle get() = quantity
}
