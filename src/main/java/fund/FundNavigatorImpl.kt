package fund

import androidx.fragment.app.FragmentActivity
import digital.kian.kiandigital.R
import digital.kian.kiandigital.ui.customview.KdAlertDialog
import javax.inject.Inject
import digital.kian.kiandigital.ui.referral.InputReferralCodeBottomSheet

/**
 * The dialogs show over the activity and call back when closed; the referral code page is not in
 * the build.
 */
class FundNavigatorImpl @Inject constructor() : FundNavigator {

    private fun alert(activity: FragmentActivity, message: String?, title: String? = null, onDismiss: () -> Unit = {}) {
        val dialog = KdAlertDialog.AlertDialogBuilder(activity)
            .setTitle(title)
            .setMessage(message)
            .setPositiveButton(R.string.close) { it.dismiss() }
            .build()
        dialog.setOnDismissListener { onDismiss() }
        dialog.show()
    }

    override fun openReferral(activity: FragmentActivity, referralTypeId: Long, isModal: Boolean, onComplete: () -> Unit) =
        InputReferralCodeBottomSheet.newInstance(referralTypeId, isModal, onComplete).show(activity.supportFragmentManager, InputReferralCodeBottomSheet.TAG)

    override fun showInfoDialog(activity: FragmentActivity, message: String, onDismiss: () -> Unit) = alert(activity, message, onDismiss = onDismiss)

    override fun showMessageDialog(activity: FragmentActivity, message: String, onDismiss: () -> Unit) = alert(activity, message, onDismiss = onDismiss)

    override fun showErrorDialog(activity: FragmentActivity) = alert(activity, activity.getString(R.string.prompt_error_getting_date), activity.getString(R.string.error_title))
}
