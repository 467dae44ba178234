package yg

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * One recipient of a payment request: the owner's name, the amount, the account (identifier) and
 * the description.
 */
@Parcelize
data class RecipientItem(
    val name: String?,
    val amount: Long?,
    val subtitle: String?,
    val description: String?
) : Parcelable
