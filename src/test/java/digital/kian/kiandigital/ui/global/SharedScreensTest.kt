/*
 * Checks three shared screens: terms, a chooser and the denied-permission screen. Some are opened
 * from navigators on a bare FragmentActivity host, others from an intent built here. Each test
 * reads what the host or screen started or returned through Robolectric shadows. When the next
 * screen's behaviour matters, it builds that screen from the captured intent.
 */
package digital.kian.kiandigital.ui.global

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.provider.Settings
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import digital.kian.kiandigital.data.model.TermType
import digital.kian.kiandigital.data.model.city.Province
import digital.kian.kiandigital.ui.fund.payment.ReceiptDataEntryNavigatorImpl
import digital.kian.kiandigital.ui.global.chooser.ChooserActivity
import digital.kian.kiandigital.ui.global.permission.denied.DeniedPermissionActivity
import digital.kian.kiandigital.ui.global.terms.TermsActivity
import digital.kian.kiandigital.ui.main.SignedInApp
import navigation.FundNavigatorImpl
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class SharedScreensTest {

    @get:Rule
    val app = SignedInApp()

    /**
     * Lazy, so only tests that call a navigator or build an intent on it create the host; JUnit
     * makes a new instance, and so a new host, for each test.
     */
    private val host by lazy { Robolectric.buildActivity(FragmentActivity::class.java).setup().get() }

    /**
     * Without a size the RecyclerView binds no rows, and getChildAt returns null.
     */
    private fun RecyclerView.layOut() {
        measure(0, 0)
        layout(0, 0, 1080, 1920)
    }

    @Test
    fun aFundsTermsAreReadToTheEndAndAccepted() {
        // 797 is passed through as the request code, which the recorded start-for-result must
        // carry back.
        FundNavigatorImpl().showTermsAndConditions(host, 797, "Terms", "The fund's terms", TermType.FUND, "11356")
        val opened = shadowOf(host).nextStartedActivityForResult
        assertEquals(797, opened.requestCode)
        val terms = Robolectric.buildActivity(TermsActivity::class.java, opened.intent).setup().get()
        app.idle()
        terms.binding.recyclerView.layOut()
        // Three items are bound for these terms once the list is laid out.
        assertEquals(3, terms.binding.adapter!!.itemCount)
        assertEquals("The fund's terms", terms.binding.title.text.toString())
        // Moves the main looper 100 ms ahead, so work posted with a delay in that window runs
        // before the accept tap.
        shadowOf(android.os.Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
        terms.binding.buttonAccept.performClick()
        app.idle()
        // Accepting returns RESULT_OK and finishes the terms screen.
        assertEquals(Activity.RESULT_OK, shadowOf(terms).resultCode)
        assertTrue(terms.isFinishing)
    }

    @Test
    fun theChooserHandsBackTheOptionTapped() {
        val options = arrayListOf(Province(1, "Tehran"), Province(2, "Isfahan"))
        val intent = Intent(host, ChooserActivity::class.java)
            .putParcelableArrayListExtra(ChooserActivity.OPTION_LIST_EXTRA, options)
            .putExtra(ChooserActivity.PAGE_TITLE_EXTRA, "Province")
        val chooser = Robolectric.buildActivity(ChooserActivity::class.java, intent).setup().get()
        chooser.binding.recyclerView.layOut()
        // Child 1 is Isfahan, the second option; the result carries that Province under
        // SelectedItem.
        chooser.binding.recyclerView.getChildAt(1).performClick()
        app.idle()
        assertEquals(Activity.RESULT_OK, shadowOf(chooser).resultCode)
        assertEquals("Isfahan", shadowOf(chooser).resultIntent.getParcelableExtra<Province>("SelectedItem")!!.name)
    }

    @Test
    fun aRefusedCameraLeadsToTheAppsSettingsOrAsksAgain() {
        ReceiptDataEntryNavigatorImpl().showCameraPermissionInfo(host)
        val intent = shadowOf(host).nextStartedActivity
        val denied = Robolectric.buildActivity(DeniedPermissionActivity::class.java, intent).setup().get()
        // Opening settings starts the app-details settings for this package and finishes the
        // screen.
        denied.binding.buttonOpenSettings.performClick()
        app.idle()
        val settings = shadowOf(denied).nextStartedActivity
        assertEquals(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, settings.action)
        assertEquals("package:digital.kian.kiandigital", settings.dataString)
        assertTrue(denied.isFinishing)

        // A second screen is built from the same intent because the first is finishing; asking
        // again requests the camera permission and nothing else.
        val again = Robolectric.buildActivity(DeniedPermissionActivity::class.java, intent).setup().get()
        again.binding.buttonRequestAgain.performClick()
        app.idle()
        assertEquals(Manifest.permission.CAMERA, shadowOf(again).lastRequestedPermission.requestedPermissions.single())
    }
}
