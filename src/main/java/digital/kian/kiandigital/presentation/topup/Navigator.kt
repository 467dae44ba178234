package digital.kian.kiandigital.presentation.topup

import androidx.fragment.app.FragmentActivity

/** The top-up's ways out: the contact picker, its choice dialog, and the charge's payment. */
interface Navigator {

    fun pickContact(activity: FragmentActivity, requestCode: Int)

    fun showDialog(activity: FragmentActivity)

    fun navigateToCharge(activity: FragmentActivity)
}
