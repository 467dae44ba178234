/*
 * Drives the onboarding review flow under Robolectric against a backend whose application records
 * are seeded through OnboardingRoutes.state. The first test fills every stage and opens the
 * staging screen. It then follows the activity that screen starts for a result into the overview,
 * checks the overview's rows, submits, and hands the overview's result back to the staging screen
 * to check its dialog. The second test opens an overview for an untouched application and checks
 * that submitting leaves it open. Both tests call app.idle() so that queued main-looper work has
 * run before they assert.
 */
package digital.kian.kiandigital.ui.onboarding

import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.view.View
import digital.kian.kiandigital.R
import mobile.app.core.data.model.application.staging.DialogType
import io.reactivex.android.plugins.RxAndroidPlugins
import io.reactivex.android.schedulers.AndroidSchedulers
import digital.kian.kiandigital.ui.main.SignedInApp
import digital.kian.kiandigital.ui.onboarding.staging.StagingActivity
import digital.kian.kiandigital.ui.onboarding.staging.overview.OnBoardingOverviewActivity
import digital.kian.kiandigital.ui.onboarding.staging.overview.OnBoardingOverviewActivity.OverviewAdapter.Companion.textOf
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import stubs.backend.OnboardingRoutes

@RunWith(RobolectricTestRunner::class)
class StagingOverviewTest {

    @get:Rule
    val app = SignedInApp()

    /**
     * Runs the overview through setup (create, start, resume, visible), then idles so the
     * backend's answers have reached the screen before the caller reads it.
     */
    private fun overview(intent: Intent) =
        Robolectric.buildActivity(OnBoardingOverviewActivity::class.java, intent).setup().get().also { app.idle() }

    @Test
    fun theStagingScreensOverviewShowsEverySectionAndSubmitsTheApplication() {
        // answers reach the screen on the main looper, one after the other, as on a device
        RxAndroidPlugins.setMainThreadSchedulerHandler { AndroidSchedulers.from(Looper.getMainLooper()) }
        // Every stage is marked FILLED and no current stage is set, so the staging screen has
        // nothing left to ask for and moves on to the overview; the sections hold the answers the
        // overview turns into rows.
        val held = OnboardingRoutes.state.add("app-5").apply {
            stages.replaceAll { _, _ -> "FILLED" }; currentStage = null
            sections["IDENTITY"] = mapOf("firstName" to "Sara", "lastName" to "Amini", "fatherName" to "Ali", "nationalCode" to "0012345678")
            sections["ADDRESS"] = mapOf("addresses" to mapOf("LIVING" to mapOf("cityId" to "1", "street" to "Main St 5", "postalCode" to "12345")))
            sections["EMAIL"] = mapOf("email" to "sara@example.com")
            sections["FINANCIAL_KNOWLEDGE"] = mapOf("assetLevel" to "HIGH", "totalAssets" to 1500000)
        }
        val staging = Robolectric.buildActivity(StagingActivity::class.java, Intent().putExtras(StagingActivity.Companion.createArgs("app-5")))
            .setup().get().also { app.idle() }
        // The staging screen must start the overview for a result with the overview's
        // REQUEST_CODE, so the result the overview returns later is routed back to it.
        val started = shadowOf(staging).nextStartedActivityForResult
        assertEquals(OnBoardingOverviewActivity.REQUEST_CODE, started.requestCode)
        val opened = started.intent
        // The overview is built from the exact intent the staging screen sent, so it carries that
        // screen's arguments.
        val screen = overview(opened)

        // textOf reduces each adapter item to its shown text; the expected list has an empty entry
        // after each of the four sections, and the total assets are grouped with the default
        // locale's NumberFormat and followed by the Rial suffix.
        val rows = screen.adapter.items.map(::textOf)
        assertEquals(listOf("Sara Amini\nAli\n0012345678", "", "Tehran, Main St 5\n12345", "", "sara@example.com", "",
            "Financial knowledge", "Asset level: High", "Total assets: " + java.text.NumberFormat.getInstance().format(1500000) + " Rial", ""), rows)

        // After submitting, the backend record must read SUBMITTED with a PENDING staging state,
        // and the overview must finish with RESULT_OK.
        screen.findViewById<View>(R.id.submit_button).performClick()
        app.idle()
        assertEquals("SUBMITTED" to "PENDING", held.status to held.stagingState)
        assertTrue(screen.isFinishing)
        assertEquals(Activity.RESULT_OK, shadowOf(screen).resultCode)
        // Robolectric does not pass one activity's result to another, so the result is delivered
        // by hand; the staging screen's view model must then show the PENDING dialog.
        shadowOf(staging).receiveResult(opened, Activity.RESULT_OK, null)
        app.idle()
        assertEquals(DialogType.PENDING, staging.viewModel.dialogType.value)
    }

    @Test
    fun anApplicationWithAStageLeftToFillIsNotSubmittedAndItsOverviewStays() {
        // A freshly added application has its stages unfilled, so submission does not go through:
        // its staging state stays NEW and the overview does not finish.
        val held = OnboardingRoutes.state.add("app-6")
        val screen = overview(Intent().putExtras(OnBoardingOverviewActivity.createArgs("app-6")))
        screen.findViewById<View>(R.id.submit_button).performClick()
        app.idle()
        assertEquals("NEW", held.stagingState)
        assertFalse(screen.isFinishing)
    }
}
