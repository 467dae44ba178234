/*
 * Opens the kartable's screens, sections and sheets through four private helpers, which every
 * override reaches directly or through another override. open puts a full screen in the activity's
 * action_container on the back stack, and openResult first pops the top screen so the result takes
 * its place. section swaps a child of the calling fragment into one of its containers, and sheet
 * shows a dialog fragment as that fragment's child. Only the date picker, the file viewer and
 * openUrl bypass the helpers and use their own picker or intent.
 */
package kartable

import android.content.Intent
import android.net.Uri
import androidx.core.util.Pair as AndroidPair
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import ah.PaymentSubmitArgs
import approval.ApproveVerificationDetails
import approveargs.FundBuyArgs
import ch.KartableTransactionSuccessDialog
import ch.ResultSheetArgs
import com.google.android.material.datepicker.MaterialDatePicker
import digital.kian.kiandigital.R
import digital.kian.kiandigital.data.model.kartable.PersonBusinessesResponseModel
import digital.kian.kiandigital.data.model.kartable.order.KartableOrderFile
import digital.kian.kiandigital.data.model.kartable.order.KartableVerificationRequest
import digital.kian.kiandigital.ui.kartable.business.KartableBusinessFragment
import digital.kian.kiandigital.ui.kartable.businesses.KartableBusinessesFragment
import digital.kian.kiandigital.ui.kartable.requests.attached.KartableAttachedFilesFragment
import digital.kian.kiandigital.ui.kartable.requests.fund.buy.KartableFundBuyRequestDetailsFragment
import digital.kian.kiandigital.ui.kartable.requests.fund.buy.approve.KartableFundBuyApproveBottomSheet
import digital.kian.kiandigital.ui.kartable.requests.fund.buy.reject.KartableFundBuyRejectBottomSheet
import digital.kian.kiandigital.ui.kartable.requests.fund.buy.result.KartableFundBuyResultFragment
import digital.kian.kiandigital.ui.kartable.requests.fund.sell.KartableFundSellRequestDetailsFragment
import digital.kian.kiandigital.ui.kartable.requests.fund.sell.approve.KartableFundSellApproveBottomSheet
import digital.kian.kiandigital.ui.kartable.requests.fund.sell.reject.KartableFundSellRejectBottomSheet
import digital.kian.kiandigital.ui.kartable.requests.fund.sell.result.KartableFundSellResultFragment
import digital.kian.kiandigital.ui.kartable.requests.old.KartableSortBottomSheet
import digital.kian.kiandigital.ui.kartable.requests.old.KartableStatusFilterBottomSheet
import digital.kian.kiandigital.ui.kartable.requests.payment.KartablePaymentRequestDetailsFragment
import digital.kian.kiandigital.ui.kartable.requests.payment.approve.KartablePaymentApproveBottomSheet
import digital.kian.kiandigital.ui.kartable.requests.payment.recipients.KartableRecipientsFragment
import digital.kian.kiandigital.ui.kartable.requests.payment.recipients.details.KartableRecipientDetailsBottomSheet
import digital.kian.kiandigital.ui.kartable.requests.payment.recipients.top3.KartableTop3RecipientsFragment
import digital.kian.kiandigital.ui.kartable.requests.payment.reject.KartablePaymentRejectBottomSheet
import digital.kian.kiandigital.ui.kartable.requests.payment.result.KartablePaymentResultFragment
import digital.kian.kiandigital.ui.kartable.requests.verification.KartableVerificationRequestsFragment
import fundbuyresult.KartableFundBuyResultModel
import hg.FundBuyConfirmation
import ig.FundBuyEdit
import javax.inject.Inject
import paymentresult.PaymentResultModel
import rejection.RejectVerificationDetails
import result.FundSellResultModel
import successsheet.SuccessBottomSheetArgs
import ug.PaymentRequestArgs
import yg.RecipientItem

/**
 * Screens replace the action_container's content and go on the back stack; a result takes the
 * place of the request it ends, so Back from it returns to the list. Sections go into their
 * container in the requesting fragment, sheets show over it.
 */
class NavigatorImpl @Inject constructor() : Navigator {

    /**
     * Replaces whatever the activity shows in action_container and records the step with no name,
     * so Back restores the previous screen. commit runs later on the main thread and, like any
     * commit, throws if the activity has already saved its state.
     */
    private fun open(activity: FragmentActivity, screen: Fragment) {
        activity.supportFragmentManager.beginTransaction()
            .replace(R.id.action_container, screen)
            .addToBackStack(null)
            .commit()
    }

    /**
     * Example: with the stack list → request details, openResult leaves list → result, and Back
     * returns to the list. popBackStack and the commit in open are both queued, so the pop runs
     * first and does not remove the result.
     */
    private fun openResult(activity: FragmentActivity, result: Fragment) {
        activity.supportFragmentManager.popBackStack()
        open(activity, result)
    }

    /**
     * Uses fragment's own child manager with no back stack, so Back does not undo a section.
     * Calling again for the same container replaces the section there. The container must be in
     * fragment's view.
     */
    private fun section(fragment: Fragment, container: Int, section: Fragment) {
        fragment.childFragmentManager.beginTransaction().replace(container, section).commit()
    }

    /**
     * Tags the sheet with its class's simple name; show does not look for an existing tag, so two
     * calls put up two sheets.
     */
    private fun sheet(fragment: Fragment, sheet: DialogFragment) =
        sheet.show(fragment.childFragmentManager, sheet.javaClass.simpleName)

    /**
     * The business goes to the business screen through newInstance.
     */
    override fun openBusinessDetail(activity: FragmentActivity, business: PersonBusinessesResponseModel.Businesse) =
        open(activity, KartableBusinessFragment.newInstance(business))

    /**
     * Same screen as openBusinessDetail.
     */
    override fun navigateToBusiness(activity: FragmentActivity, business: PersonBusinessesResponseModel.Businesse) =
        openBusinessDetail(activity, business)

    /**
     * Opens the businesses list as a new screen built with no arguments.
     */
    override fun openBusinessSelection(host: FragmentActivity, levantId: String) =
        open(host, KartableBusinessesFragment())

    /**
     * The details screen gets both the request id and the cartable flag.
     */
    override fun openBuyFundRequest(host: FragmentActivity, requestId: Long, isDefaultCartable: Boolean) =
        open(host, KartableFundBuyRequestDetailsFragment.newInstance(requestId, isDefaultCartable))

    override fun openFundBuyRequest(host: FragmentActivity, requestId: Long, isDefaultCartable: Boolean) =
        openBuyFundRequest(host, requestId, isDefaultCartable)

    /**
     * Same as the buy path, with the fund-sell details screen.
     */
    override fun openSellFundRequest(host: FragmentActivity, requestId: Long, isDefaultCartable: Boolean) =
        open(host, KartableFundSellRequestDetailsFragment.newInstance(requestId, isDefaultCartable))

    override fun openFundSellRequest(host: FragmentActivity, requestId: Long, isDefaultCartable: Boolean) =
        openSellFundRequest(host, requestId, isDefaultCartable)

    /**
     * levantId is passed on even when null.
     */
    override fun openTransferRequest(host: FragmentActivity, requestId: Long, isDefaultCartable: Boolean, levantId: String?) =
        open(host, KartablePaymentRequestDetailsFragment.newInstance(requestId, isDefaultCartable, levantId))

    /**
     * The range picker is shown on the activity's fragment manager under the tag date_range, not
     * on a fragment's.
     */
    override fun showDateRangePicker(activity: FragmentActivity, onSelected: (Pair<Long, Long>) -> Unit) {
        val picker = MaterialDatePicker.Builder.dateRangePicker().build()
        // Only a positive click calls onSelected. The androidx Pair becomes a Kotlin Pair, and !!
        // throws if either end is null.
        picker.addOnPositiveButtonClickListener { range: AndroidPair<Long, Long> ->
            onSelected(range.first!! to range.second!!)
        }
        picker.show(activity.supportFragmentManager, "date_range")
    }

    override fun showSortOrderPicker(fragment: Fragment) = sheet(fragment, KartableSortBottomSheet())

    override fun showStatusFilterPicker(fragment: Fragment) = sheet(fragment, KartableStatusFilterBottomSheet())

    /**
     * The files list goes in attached_files_container of fragment's view.
     */
    override fun navigateToOrderFiles(fragment: Fragment, files: List<KartableOrderFile>) =
        section(fragment, R.id.attached_files_container, KartableAttachedFilesFragment.newInstance(files))

    /**
     * Same section as navigateToOrderFiles, as is openOrderFiles.
     */
    override fun showOrderFilesDialog(fragment: Fragment, files: List<KartableOrderFile>) = navigateToOrderFiles(fragment, files)

    override fun openOrderFiles(fragment: Fragment, files: List<KartableOrderFile>) = navigateToOrderFiles(fragment, files)

    /**
     * The requests list goes in verification_requests_container of fragment's view; the two
     * methods below delegate here.
     */
    override fun navigateToVerificationRequests(fragment: Fragment, requests: List<KartableVerificationRequest>) =
        section(fragment, R.id.verification_requests_container, KartableVerificationRequestsFragment.newInstance(requests))

    override fun showVerificationDialog(fragment: Fragment, requests: List<KartableVerificationRequest>) =
        navigateToVerificationRequests(fragment, requests)

    override fun openVerificationRequests(fragment: Fragment, requests: List<KartableVerificationRequest>) =
        navigateToVerificationRequests(fragment, requests)

    /**
     * Within fragment, the recipients section goes in recipients_container.
     */
    override fun openRecipients(fragment: Fragment, recipients: ArrayList<RecipientItem>) =
        section(fragment, R.id.recipients_container, KartableTop3RecipientsFragment.newInstance(recipients))

    /**
     * The whole list, as a screen on the back stack.
     */
    override fun openRecipients(activity: FragmentActivity, recipients: ArrayList<RecipientItem>) =
        open(activity, KartableRecipientsFragment.newInstance(recipients))

    /**
     * A details sheet over fragment; showRecipientDetails delegates here.
     */
    override fun openRecipientDetails(fragment: Fragment, item: RecipientItem) =
        sheet(fragment, KartableRecipientDetailsBottomSheet.newInstance(item))

    override fun showRecipientDetails(fragment: Fragment, item: RecipientItem) = openRecipientDetails(fragment, item)

    /**
     * The MIME type comes from the content resolver and may be null. The read-permission flag lets
     * the viewing app open a content URI. With no app to view it, startActivity throws
     * ActivityNotFoundException.
     */
    override fun viewFile(activity: FragmentActivity, uri: Uri) {
        activity.startActivity(
            Intent(Intent.ACTION_VIEW, uri)
                .setDataAndType(uri, activity.contentResolver.getType(uri))
                .addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
        )
    }

    /**
     * The confirmation's four fields are copied into FundBuyArgs in order: orderId, title,
     * totalAmount, quantity.
     */
    override fun navigateToFundBuyConfirmation(fragment: Fragment, confirmation: FundBuyConfirmation) = sheet(
        fragment, KartableFundBuyApproveBottomSheet.newInstance(
            FundBuyArgs(confirmation.orderId, confirmation.title, confirmation.totalAmount, confirmation.quantity)
        )
    )

    /**
     * The reject sheet gets FundBuyArgs of the same shape, built from the edit.
     */
    override fun navigateToFundBuyEdit(fragment: Fragment, edit: FundBuyEdit) = sheet(
        fragment, KartableFundBuyRejectBottomSheet.newInstance(FundBuyArgs(edit.orderId, edit.title, edit.totalAmount, edit.quantity))
    )

    /**
     * The fund-sell approve sheet, given the verification details unchanged.
     */
    override fun showSignDialog(fragment: Fragment, details: ApproveVerificationDetails) =
        sheet(fragment, KartableFundSellApproveBottomSheet.newInstance(details))

    /**
     * The fund-sell reject sheet, given the details unchanged.
     */
    override fun showPayDialog(fragment: Fragment, details: RejectVerificationDetails) =
        sheet(fragment, KartableFundSellRejectBottomSheet.newInstance(details))

    /**
     * The payment approve sheet gets args unchanged.
     */
    override fun openPaymentRequest(fragment: Fragment, args: PaymentRequestArgs) =
        sheet(fragment, KartablePaymentApproveBottomSheet.newInstance(args))

    /**
     * The payment reject sheet gets args unchanged.
     */
    override fun openPaymentSubmit(fragment: Fragment, args: PaymentSubmitArgs) =
        sheet(fragment, KartablePaymentRejectBottomSheet.newInstance(args))

    /**
     * Uri.parse does not check url; with no app for it, startActivity throws
     * ActivityNotFoundException.
     */
    override fun openUrl(activity: FragmentActivity, url: String) =
        activity.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url)))

    /**
     * Opens the bank's login page the same way as openUrl.
     */
    override fun navigateToBankLogin(activity: FragmentActivity, url: String) = openUrl(activity, url)

    /**
     * Replaces the top screen with the fund-buy result, built from the args' title, subtitle,
     * comment, description and icon, in that order.
     */
    override fun showResult(activity: FragmentActivity, args: SuccessBottomSheetArgs) = openResult(
        activity, KartableFundBuyResultFragment.newInstance(
            KartableFundBuyResultModel(args.title, args.subtitle, args.comment, args.description, args.icon)
        )
    )

    /**
     * The sell result model goes to the result screen as given.
     */
    override fun showSuccess(activity: FragmentActivity, result: FundSellResultModel) =
        openResult(activity, KartableFundSellResultFragment.newInstance(result))

    /**
     * The payment result screen gets title, recipientName, code, recipientCard and icon, in that
     * order, as its model.
     */
    override fun showTransactionSuccessDialog(activity: FragmentActivity, dialog: KartableTransactionSuccessDialog) = openResult(
        activity, KartablePaymentResultFragment.newInstance(
            PaymentResultModel(dialog.title, dialog.recipientName, dialog.code, dialog.recipientCard, dialog.icon)
        )
    )

    /**
     * The same result screen and model, filled by position from title, subtitle, reason, amount
     * and icon.
     */
    override fun navigateToResult(activity: FragmentActivity, args: ResultSheetArgs) = openResult(
        activity, KartablePaymentResultFragment.newInstance(
            PaymentResultModel(args.title, args.subtitle, args.reason, args.amount, args.icon)
        )
    )
}
