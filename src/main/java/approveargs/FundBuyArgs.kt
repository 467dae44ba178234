package approveargs

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * What the fund-buy approve and reject sheets show and act on: the request (order) id, the fund's
 * header title, the total amount and the quantity texts.
 */
@Parcelize
data class FundBuyArgs(
    val requestId: Long,
    val title: String,
    val description: String,
    val subtitle: String
) : Parcelable
