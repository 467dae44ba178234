/*
 * Opens FundPickerActivity with one fund the user holds. It checks both lists, what a tap on an
 * offered fund opens, and the loading view after a pause and resume. The offered names are read
 * from a fresh FundState with EtfState applied to it, so the check follows that data rather than
 * fixed names.
 */
package digital.kian.kiandigital.ui.fund.picker

import android.content.Intent
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import digital.kian.kiandigital.R
import digital.kian.kiandigital.data.model.home.fund.HomeFundModel
import digital.kian.kiandigital.ui.fund.overview.FundOverviewActivity
import digital.kian.kiandigital.ui.main.SignedInApp
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import stubs.backend.EtfState
import stubs.backend.FundState

@RunWith(RobolectricTestRunner::class)
class FundPickerActivityTest {

    @get:Rule
    val app = SignedInApp()

    @Test
    fun theUsersFundsAndTheFundsOfferedAreListedAndAPickedFundOpensItsOverview() {
        val intent = Intent(RuntimeEnvironment.getApplication(), FundPickerActivity::class.java)
            .putExtras(FundPickerActivity.Companion().createArguments(listOf(HomeFundModel(dsCode = "11100", dsName = "My fund"))))
        val screen = Robolectric.buildActivity(FundPickerActivity::class.java, intent).setup().get()
        app.idle()

        // A RecyclerView adds no rows until measured and laid out; the 1000×4000 box lets
        // getChildAt reach the rows that fit in it.
        fun rows(id: Int) = screen.findViewById<RecyclerView>(id).apply { measure(0, 0); layout(0, 0, 1000, 4000) }
        val mine = rows(R.id.list_fund_accounts)
        assertEquals("My fund", mine.getChildAt(0).findViewById<TextView>(R.id.text_fund_name).text.toString())
        val offered = rows(R.id.list_watch_list)
        val names = (0 until offered.childCount).map { offered.getChildAt(it).findViewById<TextView>(R.id.text_fund_name).text.toString() }
        assertEquals(FundState().also { EtfState(it) }.funds.values.map { it.name }, names)

        // Tapping the second offered row should start FundOverviewActivity with that fund's dsCode
        // under fund_dsCode, taken from the second entry of a plain FundState.
        offered.getChildAt(1).performClick()
        app.idle()
        val next = shadowOf(screen).nextStartedActivity
        assertEquals(FundOverviewActivity::class.java.name, next.component!!.className)
        assertEquals(FundState().funds.values.toList()[1].dsCode, next.getStringExtra("fund_dsCode"))
    }

    @Test
    fun thePickerShownAgainAfterItsListsLoadedShowsNoSpinner() {
        val intent = Intent(RuntimeEnvironment.getApplication(), FundPickerActivity::class.java)
            .putExtras(FundPickerActivity.Companion().createArguments(listOf(HomeFundModel(dsCode = "11100", dsName = "My fund"))))
        val controller = Robolectric.buildActivity(FundPickerActivity::class.java, intent).setup()
        app.idle()
        // Pausing and resuming after the lists have loaded must not show the loading view again.
        controller.pause().resume()
        assertEquals(View.GONE, controller.get().findViewById<View>(R.id.loading_view).visibility)
    }
}
