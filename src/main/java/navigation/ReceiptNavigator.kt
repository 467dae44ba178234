package navigation

import androidx.fragment.app.FragmentActivity
import models.ReceiptItem

/** ReceiptActivity's content: a receipt from its extras, or the one a payment's link names. */
interface ReceiptNavigator {

    fun openTransaction(activity: FragmentActivity, transactionId: String)

    fun openReceipt(
        activity: FragmentActivity, isSuccessful: Boolean, title: String?, firstActionText: String,
        items: ArrayList<ReceiptItem>, transactionId: String?
    )
}
