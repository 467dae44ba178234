package result

import android.os.Parcelable
import androidx.annotation.DrawableRes
import kotlinx.parcelize.IgnoredOnParcel
import kotlinx.parcelize.Parcelize

/**
 * The result of an approved or rejected fund-sell request: the result's title, the amount text,
 * the reason sent with it, the request's title and the result's icon. The result screen reads them
 * as title, amount, date (shown as the comment), description and status.
 */
@Parcelize
data class FundSellResultModel(
    val title: String,
    val value: String,
    val message: String,
    val subtitle: String,
    @DrawableRes val drawable: Int
) : Parcelable {
    @IgnoredOnParcel
    val description get() = subtitle
    @IgnoredOnParcel
    val date get() = message
    @IgnoredOnParcel
    val amount get() = value
    @IgnoredOnParcel
    val status get() = drawable
}
