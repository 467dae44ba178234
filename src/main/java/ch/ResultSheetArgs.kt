package ch

import androidx.annotation.DrawableRes

/**
 * The result of a rejected payment request: the result's title, the amount text, the reason, the
 * request's title and the result's icon.
 */
data class ResultSheetArgs(
    val title: String,
    val amount: String,
    val reason: String,
    val subtitle: String,
    @DrawableRes val icon: Int
)
