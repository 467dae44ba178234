/*
 * Carries out the job-info step's navigation. The list dialog lives in the companion, so callers
 * holding only a Context and a FragmentManager can use it; showListSelector passes the activity's
 * own manager.
 */
package digital.kian.kiandigital.presentation.onboarding.navigation

import android.app.DatePickerDialog
import androidx.appcompat.app.AlertDialog
import androidx.core.os.bundleOf
import android.content.Context
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import chooser.ChooserItem
import digital.kian.kiandigital.data.model.onboarding.sejam.work.info.JobInfo
import java.util.Calendar
import javax.inject.Inject
import digital.kian.kiandigital.R
import digital.kian.kiandigital.ui.onboarding.onboarding.sejam.work.address.WorkAddressFragment

class NavigatorImpl @Inject constructor() : Navigator {

    override fun showDatePicker(activity: FragmentActivity, listener: DatePickerDialog.OnDateSetListener) {
        val today = Calendar.getInstance()
        // Calendar.MONTH is zero-based, as DatePickerDialog expects, so the picker opens on today
        // unshifted.
        DatePickerDialog(activity, listener, today.get(Calendar.YEAR), today.get(Calendar.MONTH), today.get(Calendar.DAY_OF_MONTH)).show()
    }

    override fun showListSelector(title: String, items: ArrayList<out ChooserItem>, requestCode: Int, activity: FragmentActivity) =
        showList(activity, activity.supportFragmentManager, title, items, requestCode)

    /**
     * The activity's intent must carry the "ApplicationId" extra, or !! throws. The work-address
     * fragment replaces R.id.container and goes on the back stack, so Back returns here; let { }
     * makes the result Unit.
     */
    override fun openNextStage(activity: FragmentActivity, stageMode: NavigationMode, jobInfo: JobInfo) =
        activity.supportFragmentManager.beginTransaction().replace(R.id.container, WorkAddressFragment.newInstance(
            activity.intent.getStringExtra("ApplicationId")!!, stageMode, jobInfo), WorkAddressFragment.TAG).addToBackStack(null).commit().let { }

    companion object {
        const val RESULT_ID = "id"

        /** A list dialog of [items]; the one picked goes to [fragments] as the result [requestCode], its id under RESULT_ID. */
        fun showList(context: Context, fragments: FragmentManager, title: String, items: List<ChooserItem>, requestCode: Int) {
            // The result key is requestCode as a string, so the listener must register under that
            // same string.
            AlertDialog.Builder(context).setTitle(title)
                .setItems(items.map { it.getChooserCaption() }.toTypedArray()) { _, which ->
                    fragments.setFragmentResult(requestCode.toString(), bundleOf(RESULT_ID to items[which].getChooserId()))
                }.show()
        }
    }
}
