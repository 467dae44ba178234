/*
 * Exercises MainActivity's activities tab against activities seeded in app.main.activities. A
 * range picked in MaterialDatePicker narrows the list, a listed activity opens
 * MyActivityDetailsActivity showing its track code, and a server that cannot be reached brings up
 * the general error dialog. The recycler is laid out by hand at a fixed size on each read; without
 * a layout pass it has no children to count. With one activity the list has two children, the
 * second holding activities_container, and with activities on two days it has four.
 */
package digital.kian.kiandigital.ui.main.activities

import android.content.Intent
import android.os.Parcel
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.util.Pair
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.datepicker.DateSelector
import com.google.android.material.datepicker.MaterialDatePicker
import digital.kian.kiandigital.R
import digital.kian.kiandigital.StandIn
import digital.kian.kiandigital.app.DigitalApplication
import digital.kian.kiandigital.ui.customview.KdAlertDialog
import digital.kian.kiandigital.ui.main.MainActivity
import digital.kian.kiandigital.ui.main.SignedInApp
import digital.kian.kiandigital.ui.main.activities.details.MyActivityDetailsActivity
import digital.kian.kiandigital.ui.main.activities.list.MyActivitiesFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowDialog
import preferences.AppPreferencesHelper
import java.util.Calendar

@RunWith(RobolectricTestRunner::class)
class MyActivitiesDateRangeTest {

    @get:Rule
    val app = SignedInApp()

    /**
     * Builds one activity in the shape the backend returns. The id is also the trackCode, which
     * the receipt screen is checked against. Amount, state and the empty paymentData and
     * operationInfo are the same for every activity.
     */
    private fun activity(id: String, timestamp: Long) = mapOf<String, Any>("id" to id, "amount" to "1000", "state" to "SUCCESS",
        "timestamp" to timestamp, "trackCode" to id, "paymentData" to emptyMap<String, Any>(), "operationInfo" to emptyMap<String, Any>())

    /**
     * Start of the given day of the fixed month the code sets, in the default time zone. clear()
     * zeroes every field first, so no time of day leaks in from now; day(14) + 3_600_000 is one
     * hour after the 14th begins.
     */
    private fun day(date: Int) = Calendar.getInstance().apply { clear(); set(2023, Calendar.NOVEMBER, date) }.timeInMillis

    @Test
    fun aDateRangeKeepsTheActivitiesOfThoseDaysAndOneOpensItsReceipt() {
        app.main.activities.clear()
        app.main.activities += activity("a1", day(14) + 3_600_000)
        app.main.activities += activity("a2", day(20) + 3_600_000)
        AppPreferencesHelper(RuntimeEnvironment.getApplication()).setFcmToken("push-token")
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        main.findViewById<View>(R.id.tab_activities).performClick()
        val list = StandIn.waitFor { app.idle(); main.supportFragmentManager.findFragmentById(R.id.action_container) as? MyActivitiesFragment }
        fun rows() = StandIn.waitFor { app.idle(); list.view?.findViewById<RecyclerView>(R.id.recycler_view)?.apply { layout(0, 0, 1000, 2000) } }
        // Both seeded activities must be listed, four children, before a range is picked.
        StandIn.waitFor { rows().takeIf { it.childCount == 4 } }

        val label = list.requireView().findViewById<TextView>(R.id.text_time_period)
        // With no range chosen yet, the label shows the time_period string.
        assertEquals(main.getString(R.string.time_period), label.text.toString())
        label.performClick()
        val picker = StandIn.waitFor { app.idle(); main.supportFragmentManager.findFragmentByTag("date_range") as? MaterialDatePicker<*> }
        // The private dateSelector field is read by reflection so a selection can be set directly,
        // without tapping calendar cells.
        @Suppress("UNCHECKED_CAST")
        val selector = MaterialDatePicker::class.java.getDeclaredField("dateSelector").apply { isAccessible = true }.get(picker) as DateSelector<Pair<Long, Long>>
        // Start of the 13th to start of the 16th: a1, one hour into the 14th, falls inside, and a2
        // on the 20th falls outside.
        selector.setSelection(Pair(day(13), day(16)))
        // Waited for because the picker's view may not exist yet; confirming applies the
        // selection.
        StandIn.waitFor { picker.view?.findViewById<View>(com.google.android.material.R.id.confirm_button) }.performClick()

        // After filtering, two children remain, and the second group holds only a1.
        val group = StandIn.waitFor { rows().takeIf { it.childCount == 2 } }.getChildAt(1).findViewById<ViewGroup>(R.id.activities_container)
        assertEquals(1, group.childCount)
        // the label names the range picked
        assertTrue(label.text.contains(main.getString(R.string.my_transactions_date_range_to)))
        group.getChildAt(0).performClick()
        // The receipt is built from the intent main started for the clicked activity, and must
        // show a1's track code.
        val receipt = Robolectric.buildActivity(MyActivityDetailsActivity::class.java, StandIn.next(main)).setup().get()
        assertEquals("a1", receipt.findViewById<TextView>(R.id.text_track_code).text.toString())
    }

    @Test
    fun anInternetPackageActivityOpensItsReceipt() {
        app.main.activities.clear()
        // Adding a pair to the map replaces operationInfo, so this activity carries a
        // CELLPHONE_INTERNET operation with its package data.
        app.main.activities += activity("a3", day(14)) + ("operationInfo" to mapOf("type" to "CELLPHONE_INTERNET", "data" to mapOf(
            "targetCellNumber" to "09121234567", "operatorId" to 1, "chargeAmount" to 50_000, "packageType" to "INTERNET",
            "packageDescription" to "1 GB")))
        AppPreferencesHelper(RuntimeEnvironment.getApplication()).setFcmToken("push-token")
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        main.findViewById<View>(R.id.tab_activities).performClick()
        val list = StandIn.waitFor { app.idle(); main.supportFragmentManager.findFragmentById(R.id.action_container) as? MyActivitiesFragment }
        val rows = StandIn.waitFor {
            app.idle(); list.view?.findViewById<RecyclerView>(R.id.recycler_view)?.apply { layout(0, 0, 1000, 2000) }?.takeIf { it.childCount == 2 }
        }
        rows.getChildAt(1).findViewById<ViewGroup>(R.id.activities_container).getChildAt(0).performClick()
        // the screen gets the activity as the system hands it on: written to a parcel and read back
        val parcel = Parcel.obtain()
        StandIn.next(main).writeToParcel(parcel, 0)
        // Rewinds to the start; otherwise createFromParcel would read from the end of what was
        // written.
        parcel.setDataPosition(0)
        val receipt = Robolectric.buildActivity(MyActivityDetailsActivity::class.java, Intent.CREATOR.createFromParcel(parcel)).setup().get()
        assertEquals("a3", receipt.findViewById<TextView>(R.id.text_track_code).text.toString())
    }

    @Test
    fun theActivitiesTabShowsTheErrorWhenTheServerCannotBeReached() {
        AppPreferencesHelper(RuntimeEnvironment.getApplication()).setFcmToken("push-token")
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        // The first idle lets the main screen finish its opening requests against the working
        // host; the next line then switches the network module's host so that the tab's requests
        // fail.
        app.idle()
        (RuntimeEnvironment.getApplication() as DigitalApplication).networkModule.setHost("http://127.0.0.1:1")
        main.findViewById<View>(R.id.tab_activities).performClick()
        StandIn.waitFor { app.idle(); main.supportFragmentManager.findFragmentById(R.id.action_container) as? MyActivitiesFragment }

        // Waits for a showing KdAlertDialog, whose message must be general_error.
        val dialog = StandIn.waitFor { (ShadowDialog.getLatestDialog() as KdAlertDialog?)?.takeIf { it.isShowing } }
        assertEquals(main.getString(R.string.general_error),
            dialog.getContentView()!!.findViewById<TextView>(R.id.text_alert_dialog_message).text.toString())
    }
}
