package digital.kian.kiandigital.presentation.onboarding.navigation

import android.app.DatePickerDialog
import androidx.fragment.app.FragmentActivity
import chooser.ChooserItem
import digital.kian.kiandigital.data.model.onboarding.sejam.work.info.JobInfo

/** The job-info step's navigator: its date picker, its list selector, and the stage after it. */
interface Navigator {
    fun showDatePicker(activity: FragmentActivity, listener: DatePickerDialog.OnDateSetListener)

    /** Shows [items] under [title]; the id of the one picked comes back as the fragment result [requestCode]. */
    fun showListSelector(title: String, items: ArrayList<out ChooserItem>, requestCode: Int, activity: FragmentActivity)

    fun openNextStage(activity: FragmentActivity, stageMode: NavigationMode, jobInfo: JobInfo)
}
