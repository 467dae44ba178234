package digital.kian.kiandigital.presentation.topup

import android.content.Intent
import android.provider.ContactsContract
import androidx.fragment.app.FragmentActivity
import javax.inject.Inject

/** The contact picker is the system's; the top-up's dialog and charge payment are not in the build. */
class NavigatorImpl @Inject constructor() : Navigator {

    override fun pickContact(activity: FragmentActivity, requestCode: Int) =
        activity.startActivityForResult(Intent(Intent.ACTION_PICK, ContactsContract.CommonDataKinds.Phone.CONTENT_URI), requestCode)

    override fun showDialog(activity: FragmentActivity) = TODO("the top-up's dialog is not written")

    override fun navigateToCharge(activity: FragmentActivity) = TODO("the top-up's charge payment page is not written")
}
