/*
 * Runs StagingActivity against OnboardingRoutes' state, with the PdfEngineStandIn shadow installed
 * by @Config. The first test goes from the form list through a form's PDF and the code screen to
 * submission. The second submits an application with every stage filled, from SubmitBottomSheet.
 * Both check the backend entry's fields and the activity started next.
 */
package digital.kian.kiandigital.ui.onboarding

import android.content.Intent
import android.view.View
import android.widget.EditText
import androidx.recyclerview.widget.RecyclerView
import digital.kian.kiandigital.R
import digital.kian.kiandigital.ui.main.SignedInApp
import digital.kian.kiandigital.ui.onboarding.onboarding.contract.detail.EsignFormDetailsFragment
import digital.kian.kiandigital.ui.onboarding.onboarding.contract.form.EsignFormListFragment
import digital.kian.kiandigital.ui.onboarding.onboarding.contract.verify.EsignVerifyOtpFragment
import digital.kian.kiandigital.ui.onboarding.onboarding.submit.SubmitBottomSheet
import digital.kian.kiandigital.ui.onboarding.staging.StagingActivity
import digital.kian.kiandigital.ui.pdfViewer.PdfEngineStandIn
import pdfadapter.PdfAdapter
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import stubs.backend.OnboardingRoutes

@RunWith(RobolectricTestRunner::class)
@Config(shadows = [PdfEngineStandIn::class])
class StagingJobsTest {

    @get:Rule
    val app = SignedInApp()

    /**
     * Builds the activity from createArgs' extras and idles once, so its first page is in
     * full_container.
     */
    private fun staging(applicationId: String): StagingActivity {
        val intent = Intent().putExtras(StagingActivity.Companion.createArgs(applicationId))
        return Robolectric.buildActivity(StagingActivity::class.java, intent).setup().get().also { app.idle() }
    }

    /**
     * The non-null assertion makes a missing page fail the test here.
     */
    private fun StagingActivity.page() = supportFragmentManager.findFragmentById(R.id.full_container)!!

    @Test
    fun theStagingOpensTheFormsAFormsPdfAndTheCodeSentSignsThemAndSubmitsTheApplication() {
        // as a fund's buy starts it, for the fund's product group
        val held = OnboardingRoutes.state.add("app-1").apply {
            // The entry is confirmed and pending e-sign, with ESIGN as its current stage. In this
            // state the screen opens on the form list, as the next assertions show.
            stages["FETCHSEJAMDATA"] = "FILLED"; status = "CONFIRMED"; stagingState = "PENDING_ESIGN"; currentStage = "ESIGN"
            productCode = "GROUP_11100"
        }
        val screen = staging("app-1")
        val forms = (screen.page() as EsignFormListFragment).requireView().findViewById<RecyclerView>(R.id.forms)
        assertEquals(1, forms.adapter!!.itemCount)
        // Measuring and laying out by hand creates the first row's view holder so it can be
        // clicked.
        forms.measure(View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY))
        forms.layout(0, 0, 1000, 1000)
        forms.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        app.idle()
        val details = (screen.page() as EsignFormDetailsFragment).requireView()
        // the form's PDF, its one page shown
        assertEquals(1, (details.findViewById<RecyclerView>(R.id.file).adapter as PdfAdapter).itemCount)
        details.findViewById<View>(R.id.sign_button).performClick()
        app.idle()

        val otp = (screen.page() as EsignVerifyOtpFragment).requireView()
        // Typing a wrong code shows the error without pressing verify, and the application stays
        // CONFIRMED.
        otp.findViewById<EditText>(R.id.otp_input).setText("000000")
        app.idle()
        assertEquals(View.VISIBLE, otp.findViewById<View>(R.id.error_text).visibility)
        assertEquals("CONFIRMED", held.status)
        otp.findViewById<EditText>(R.id.otp_input).setText(OnboardingRoutes.state.sentCodes["app-1"])
        // The right code from sentCodes is verified with the button. The ESIGN stage becomes
        // FILLED and the application SUBMITTED and PENDING.
        otp.findViewById<View>(R.id.verify_button).performClick()
        app.idle()
        assertEquals("FILLED", held.stages["ESIGN"])
        assertEquals("SUBMITTED" to "PENDING", held.status to held.stagingState)
        // Success starts StagingActivity again, while this screen's container is back on the form
        // list.
        assertEquals(StagingActivity::class.java.name, shadowOf(screen).nextStartedActivity.component!!.className)
        assertTrue(screen.page() is EsignFormListFragment)
    }

    @Test
    fun anApplicationWithEveryStageFilledIsSubmittedFromTheSubmitSheet() {
        // Every stage is marked FILLED and the current stage cleared before the screen opens.
        val held = OnboardingRoutes.state.add("app-2").apply { stages.replaceAll { _, _ -> "FILLED" }; currentStage = null }
        val screen = staging("app-2")
        val sheet = SubmitBottomSheet.newInstance("app-2", held.productCode, null)
        // showNow adds the sheet synchronously, so its view exists for the click below.
        sheet.showNow(screen.supportFragmentManager, SubmitBottomSheet.TAG)
        sheet.requireView().findViewById<View>(R.id.submit_button).performClick()
        app.idle()
        assertEquals("PENDING", held.stagingState)
        assertEquals(StagingActivity::class.java.name, shadowOf(screen).nextStartedActivity.component!!.className)
    }
}
