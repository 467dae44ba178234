/*
 * Shows the fund flow's bottom sheets and dialogs over the given activity. The referral-input,
 * info and message sheets are fragments, each shown on the activity's support fragment manager
 * under its own TAG, and each receives the callback to run when it is done. The error case instead
 * builds an alert through the private alert helper, which runs its onDismiss callback when the
 * dialog closes.
 */
package fund

import androidx.fragment.app.FragmentActivity
import digital.kian.kiandigital.R
import digital.kian.kiandigital.ui.customview.KdAlertDialog
import javax.inject.Inject
import digital.kian.kiandigital.ui.referral.InputReferralCodeBottomSheet
import digital.kian.kiandigital.ui.referral.CampaignIsNotExistBottomSheet
import digital.kian.kiandigital.ui.referral.YourReferralCodeAcceptedBottomSheet

/**
 * The dialogs show over the activity and call back when closed; a referral code entered is answered
 * by the accepted sheet, or by the campaign-does-not-exist sheet.
 */
class FundNavigatorImpl @Inject constructor() : FundNavigator {

    /**
     * Title and callback are optional. A null title goes to the builder as it is, and the single
     * button only dismisses the dialog.
     */
    private fun alert(activity: FragmentActivity, message: String?, title: String? = null, onDismiss: () -> Unit = {}) {
        val dialog = KdAlertDialog.AlertDialogBuilder(activity)
            .setTitle(title)
            .setMessage(message)
            .setPositiveButton(R.string.close) { it.dismiss() }
            .build()
        // onDismiss is tied to the dialog's dismissal rather than to the button, so it also runs
        // when the button's dismiss() closes it.
        dialog.setOnDismissListener { onDismiss() }
        dialog.show()
    }

    override fun openReferral(activity: FragmentActivity, referralTypeId: Long, isModal: Boolean, onComplete: () -> Unit) =
        InputReferralCodeBottomSheet.newInstance(referralTypeId, isModal, onComplete).show(activity.supportFragmentManager, InputReferralCodeBottomSheet.TAG)

    override fun showInfoDialog(activity: FragmentActivity, message: String, onDismiss: () -> Unit) =
        CampaignIsNotExistBottomSheet().also { it.message = message; it.onComplete = onDismiss }
            .show(activity.supportFragmentManager, CampaignIsNotExistBottomSheet.TAG)

    override fun showMessageDialog(activity: FragmentActivity, message: String, onDismiss: () -> Unit) =
        YourReferralCodeAcceptedBottomSheet().also { it.message = message; it.onComplete = onDismiss }
            .show(activity.supportFragmentManager, YourReferralCodeAcceptedBottomSheet.TAG)

    /**
     * Reads both the message and the title from the activity's string resources. It passes no
     * callback, so the helper's empty default runs on close.
     */
    override fun showErrorDialog(activity: FragmentActivity) = alert(activity, activity.getString(R.string.prompt_error_getting_date), activity.getString(R.string.error_title))
}
