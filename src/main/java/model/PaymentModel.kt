package model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * A merchant payment: the merchant's code (the 8 characters of its QR code or link), then the
 * amount in plain digits and the merchant's name once the user has entered them.
 */
@Parcelize
data class PaymentModel(
    val merchantCode: String,
    val amount: String = "",
    val merchantName: String = ""
) : Parcelable
