/*
 * Turns the receipt screen's input into navigation. A deep link opens a transaction and explicit
 * receipt data opens the receipt, both through ReceiptNavigator on the activity handed over by
 * activityActions.
 */
package digital.kian.kiandigital.ui.global.receipt

import android.net.Uri
import digital.kian.kiandigital.ui.base.BaseViewModel
import models.ReceiptItem
import navigation.ReceiptNavigator

class ReceiptViewModel(private val navigator: ReceiptNavigator) : BaseViewModel() {

    fun handleDeepLink(uri: Uri?) {
        // Only URIs with the kiandigital scheme are handled; a null URI or any other scheme is
        // ignored.
        if (uri?.scheme == "kiandigital") {
            uri.getQueryParameter("transactionId")?.let { transactionId ->
                activityActions.post { navigator.openTransaction(it, transactionId) }
            }
        }
    }

    fun showReceipt(
        isSuccessful: Boolean,
        title: String?,
        firstActionText: String,
        items: ArrayList<ReceiptItem>,
        transactionId: String?
    ) {
        activityActions.post {
            // Every argument is passed through unchanged, including a null title or transaction
            // id.
            navigator.openReceipt(it, isSuccessful, title, firstActionText, items, transactionId)
        }
    }

    companion object
}
