package models

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/** One row of a receipt: its label and value. */
@Parcelize
data class ReceiptItem(val title: String, val value: String) : Parcelable
