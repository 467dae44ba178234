package navigation

import androidx.fragment.app.FragmentActivity
import digital.kian.kiandigital.R
import digital.kian.kiandigital.ui.global.receipt.ReceiptFragment
import javax.inject.Inject
import models.ReceiptItem

/**
 * Shows ReceiptFragment in ReceiptActivity. A payment's link carries only its transaction id, so
 * that receipt is the successful payment with its tracking number.
 */
class ReceiptNavigatorImpl @Inject constructor() : ReceiptNavigator {

    override fun openTransaction(activity: FragmentActivity, transactionId: String) = openReceipt(
        activity, true, activity.getString(R.string.topup_receipt_success_title), activity.getString(R.string.receipt_share),
        arrayListOf(ReceiptItem(activity.getString(R.string.receipt_transaction_id), transactionId)), transactionId
    )

    override fun openReceipt(
        activity: FragmentActivity, isSuccessful: Boolean, title: String?, firstActionText: String,
        items: ArrayList<ReceiptItem>, transactionId: String?
    ) {
        val screen = ReceiptFragment.create(isSuccessful, title, firstActionText, items)
        activity.supportFragmentManager.beginTransaction().replace(R.id.receipt_container, screen).commit()
    }
}
