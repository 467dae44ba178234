package fundbuyresult

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * What the fund-buy result screen shows.
 */
@Parcelize
data class KartableFundBuyResultModel(
    val headline: String?,
    val subtitle: String?,
    val dateLabel: String?,
    val referenceNumber: String?,
    val iconResId: Int
) : Parcelable
