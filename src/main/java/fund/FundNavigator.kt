package fund

import androidx.fragment.app.FragmentActivity

/**
 * Opens the referral screen and the fund dialogs. Dagger binds it to FundNavigatorImpl, written
 * once those screens compile.
 */
interface FundNavigator {
    /**
     * onComplete runs once the referral is done with.
     */
    fun openReferral(activity: FragmentActivity, referralTypeId: Long, isModal: Boolean, onComplete: () -> Unit)
    fun showInfoDialog(activity: FragmentActivity, message: String, onDismiss: () -> Unit)
    fun showMessageDialog(activity: FragmentActivity, message: String, onDismiss: () -> Unit)
    fun showErrorDialog(activity: FragmentActivity)
}
