package ch

import androidx.annotation.DrawableRes

/**
 * The result of an approved payment request: the result's title, the amount text, the code it was
 * approved with, the request's title and the result's icon.
 */
data class KartableTransactionSuccessDialog(
    val title: String,
    val recipientCard: String,
    val code: String,
    val recipientName: String,
    @DrawableRes val icon: Int
)
