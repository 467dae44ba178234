package ug

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * A payment request about to be approved: its order id, title and total amount text, the bank it
 * pays from and its tracking number (the approve sheet's names for them follow its layout).
 */
@Parcelize
data class PaymentRequestArgs(
    val requestId: Long,
    val recipientName: String,
    val recipientCard: String,
    val bankAccountNumber: String,
    val bankLoginCode: String
) : Parcelable
