/*
 * Declares how the kartable's screens open: full screens take the activity, while sections and
 * sheets take the fragment they belong to. Several names lead to one screen, because in
 * NavigatorImpl the aliases delegate to one method, so a change made there reaches every name.
 */
package kartable

import android.net.Uri
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import approval.ApproveVerificationDetails
import ah.PaymentSubmitArgs
import ch.KartableTransactionSuccessDialog
import ch.ResultSheetArgs
import digital.kian.kiandigital.data.model.kartable.PersonBusinessesResponseModel
import digital.kian.kiandigital.data.model.kartable.order.KartableOrderFile
import digital.kian.kiandigital.data.model.kartable.order.KartableVerificationRequest
import hg.FundBuyConfirmation
import ig.FundBuyEdit
import rejection.RejectVerificationDetails
import result.FundSellResultModel
import successsheet.SuccessBottomSheetArgs
import ug.PaymentRequestArgs
import yg.RecipientItem

/**
 * Opens the kartable's screens: the businesses, a business's requests, a request's details with
 * its files, verifications and recipients, the approve and reject sheets and their results.
 * Screens open in the activity's action_container; sections and sheets over the fragment that asks.
 * Dagger binds it to NavigatorImpl.
 */
interface Navigator {
    /**
     * Opens one business's requests; in NavigatorImpl, navigateToBusiness does the same.
     */
    fun openBusinessDetail(activity: FragmentActivity, business: PersonBusinessesResponseModel.Businesse)
    fun navigateToBusiness(activity: FragmentActivity, business: PersonBusinessesResponseModel.Businesse)
    /**
     * Opens the list of businesses as a full screen.
     */
    fun openBusinessSelection(host: FragmentActivity, levantId: String)

    /**
     * requestId and isDefaultCartable go to the fund-buy details screen; openFundBuyRequest is its
     * alias.
     */
    fun openBuyFundRequest(host: FragmentActivity, requestId: Long, isDefaultCartable: Boolean)
    fun openFundBuyRequest(host: FragmentActivity, requestId: Long, isDefaultCartable: Boolean)
    /**
     * The fund-sell counterpart of openBuyFundRequest, with openFundSellRequest as its alias.
     */
    fun openSellFundRequest(host: FragmentActivity, requestId: Long, isDefaultCartable: Boolean)
    fun openFundSellRequest(host: FragmentActivity, requestId: Long, isDefaultCartable: Boolean)
    /**
     * A payment request's details; levantId may stay null.
     */
    fun openTransferRequest(host: FragmentActivity, requestId: Long, isDefaultCartable: Boolean, levantId: String? = null)

    /**
     * onSelected gets the picker's start and end selection, in milliseconds, only when the user
     * confirms.
     */
    fun showDateRangePicker(activity: FragmentActivity, onSelected: (Pair<Long, Long>) -> Unit)
    /**
     * The sort and status sheets show over fragment, as children of its own fragment manager.
     */
    fun showSortOrderPicker(fragment: Fragment)
    fun showStatusFilterPicker(fragment: Fragment)

    // a request's sections
    fun navigateToOrderFiles(fragment: Fragment, files: List<KartableOrderFile>)
    /**
     * In NavigatorImpl all three file methods put the same attached-files section in fragment's
     * view, and the three verification methods do the same with theirs.
     */
    fun showOrderFilesDialog(fragment: Fragment, files: List<KartableOrderFile>)
    fun openOrderFiles(fragment: Fragment, files: List<KartableOrderFile>)
    fun navigateToVerificationRequests(fragment: Fragment, requests: List<KartableVerificationRequest>)
    fun showVerificationDialog(fragment: Fragment, requests: List<KartableVerificationRequest>)
    fun openVerificationRequests(fragment: Fragment, requests: List<KartableVerificationRequest>)
    /**
     * Within fragment, this shows a recipients section (KartableTop3RecipientsFragment); the
     * activity overload opens KartableRecipientsFragment as a full screen.
     */
    fun openRecipients(fragment: Fragment, recipients: ArrayList<RecipientItem>)
    fun openRecipients(activity: FragmentActivity, recipients: ArrayList<RecipientItem>)
    fun openRecipientDetails(fragment: Fragment, item: RecipientItem)
    fun showRecipientDetails(fragment: Fragment, item: RecipientItem)
    /**
     * Hands uri to another app for viewing.
     */
    fun viewFile(activity: FragmentActivity, uri: Uri)

    // approve and reject
    fun navigateToFundBuyConfirmation(fragment: Fragment, confirmation: FundBuyConfirmation)
    fun navigateToFundBuyEdit(fragment: Fragment, edit: FundBuyEdit)
    /**
     * In NavigatorImpl this opens the fund-sell approve sheet, and showPayDialog opens the
     * fund-sell reject sheet.
     */
    fun showSignDialog(fragment: Fragment, details: ApproveVerificationDetails)
    fun showPayDialog(fragment: Fragment, details: RejectVerificationDetails)
    /**
     * The payment approve sheet; openPaymentSubmit opens the payment reject sheet.
     */
    fun openPaymentRequest(fragment: Fragment, args: PaymentRequestArgs)
    fun openPaymentSubmit(fragment: Fragment, args: PaymentSubmitArgs)
    fun openUrl(activity: FragmentActivity, url: String)
    fun navigateToBankLogin(activity: FragmentActivity, url: String)

    // results
    fun showResult(activity: FragmentActivity, args: SuccessBottomSheetArgs)
    /**
     * Each result takes the place of the screen on top of the back stack, so Back leads past it.
     */
    fun showSuccess(activity: FragmentActivity, result: FundSellResultModel)
    fun showTransactionSuccessDialog(activity: FragmentActivity, dialog: KartableTransactionSuccessDialog)
    fun navigateToResult(activity: FragmentActivity, args: ResultSheetArgs)
}
