package successsheet

import androidx.annotation.DrawableRes

/**
 * The result of an approved or rejected fund-buy request: the result's title, the request's
 * title, the comment sent with it, the amount text and the result's icon.
 */
data class SuccessBottomSheetArgs(
    val title: String,
    val subtitle: String,
    val comment: String,
    val description: String,
    @DrawableRes val icon: Int
)
