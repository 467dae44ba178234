/*
 * Builds receipts for ReceiptActivity. openTransaction fetches the transaction on an IO thread and
 * builds the fragment on the main thread from either the result or the error. openReceipt builds
 * it straight from its arguments, and both paths end in show.
 */
package navigation

import androidx.fragment.app.FragmentActivity
import digital.kian.kiandigital.R
import digital.kian.kiandigital.data.model.payment.result.response.TransactionStatus
import digital.kian.kiandigital.data.restful.APIsWithOtpToken
import digital.kian.kiandigital.ui.global.receipt.ReceiptFragment
import digital.kian.kiandigital.util.resource.ResourceProvider
import helper.ActivityHelper
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject
import models.ReceiptItem
import util.ErrorUtil

/**
 * Shows ReceiptFragment in ReceiptActivity. A payment's link carries only its transaction id, so
 * that receipt is the transaction as the backend gives it: its status and amount, or the backend's
 * error, and its action shares it; a receipt from extras closes.
 */
class ReceiptNavigatorImpl @Inject constructor(private val apis: APIsWithOtpToken, private val errorUtil: ErrorUtil) : ReceiptNavigator {

    override fun openTransaction(activity: FragmentActivity, transactionId: String) {
        val id = ReceiptItem(activity.getString(R.string.receipt_transaction_id), transactionId)
        val share = activity.getString(R.string.receipt_share)
        // The callbacks can run after the activity has been destroyed, so each one checks
        // isDestroyed before touching its fragment manager.
        apis.getTransactionReceipt(transactionId).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
            .subscribe({ receipt ->
                val status = receipt.transactionStatus
                val amount = ReceiptItem(activity.getString(R.string.fund_receipt_amount),
                    ActivityHelper.formatAmount(receipt.amount, ResourceProvider(activity)))
                // Successful only when the status is SUCCESS. A null status gives a failed receipt
                // with a null title, since the let is skipped.
                if (!activity.isDestroyed) show(activity, ReceiptFragment.create(status == TransactionStatus.SUCCESS,
                    status?.let { activity.getString(it.title) }, share, arrayListOf(id, amount), true))
            }) { error ->
                if (!activity.isDestroyed) show(activity, ReceiptFragment.create(false, errorUtil.getError(error).message, share, arrayListOf(id), true))
            }
    }

    override fun openReceipt(
        activity: FragmentActivity, isSuccessful: Boolean, title: String?, firstActionText: String,
        items: ArrayList<ReceiptItem>, transactionId: String?
    ) = show(activity, ReceiptFragment.create(isSuccessful, title, firstActionText, items, false))

    private fun show(activity: FragmentActivity, screen: ReceiptFragment) {
        // commitAllowingStateLoss is used because the fetched result may arrive after the activity
        // has saved its state, when a plain commit would throw IllegalStateException.
        activity.supportFragmentManager.beginTransaction().replace(R.id.receipt_container, screen).commitAllowingStateLoss()
    }
}
