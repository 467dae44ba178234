/*
 * Walks a buy of fund 11200 paid by bank receipt, from the amount to UploadReceiptSuccessActivity.
 * A local Backend answers it, and its fund routes record payments and uploaded files in FundState.
 * The test loads the account detail through its own Retrofit client on the backend URL, opens
 * FundExchangeActivity and picks the RCP terminal. It then fills ReceiptDataEntryFragment with
 * four text fields, a day picked in a MaterialDatePicker and a cropped photo handed in as an
 * activity result. Submit stays disabled until all of these are set, and success is checked both
 * in the next started intent and in FundState.
 */
package digital.kian.kiandigital.ui.fund.payment

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import com.google.android.material.datepicker.DateSelector
import com.google.android.material.datepicker.MaterialDatePicker
import com.theartofdev.edmodo.cropper.CropImage
import digital.kian.kiandigital.R
import digital.kian.kiandigital.StandIn
import digital.kian.kiandigital.app.DigitalApplication
import digital.kian.kiandigital.data.model.fund.order.FundOrderTypeEnum
import digital.kian.kiandigital.data.restful.APIsWithToken
import digital.kian.kiandigital.ui.fund.exchange.FundExchangeActivity
import digital.kian.kiandigital.ui.main.SignedInApp
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import retrofit2.converter.gson.GsonConverterFactory
import stubs.backend.Backend
import stubs.backend.FundRoutes
import stubs.backend.FundState
import usecase.GetFundAccountDetailUseCase
import java.io.File

/** A buy paid by bank receipt: from its confirmation, the receipt's details, day and photo, to the upload's success. */
@RunWith(RobolectricTestRunner::class)
class ReceiptPaymentTest {

    @get:Rule
    val app = SignedInApp()

    private val funds = FundState()
    private val backend = Backend().also { FundRoutes.register(it, funds) }

    @After
    fun stop() = backend.stop()

    @Test
    fun aReceiptEnteredWithItsDayAndPhotoWaitsForVerificationAndShowsTheUploadSuccess() {
        val context = RuntimeEnvironment.getApplication()
        // The network module and the Retrofit client below must share this URL, so the detail and
        // the upload reach the same FundState.
        val url = backend.start(0)
        (context as DigitalApplication).networkModule.setHost(url)
        val apis = Retrofit.Builder().baseUrl(url).addConverterFactory(GsonConverterFactory.create())
            .addCallAdapterFactory(RxJava2CallAdapterFactory.create()).build().create(APIsWithToken::class.java)
        val detail = GetFundAccountDetailUseCase(apis)("11200", null).buildUseCaseObservable().blockingFirst()
        val screen = Robolectric.buildActivity(FundExchangeActivity::class.java, Intent(context, FundExchangeActivity::class.java)
            .putExtras(FundExchangeActivity.buildArguments(FundOrderTypeEnum.BUY, detail, "Sample Equity Fund", "L-1", null))).setup().get()
        app.idle()
        screen.findViewById<EditText>(R.id.edit_amount).setText("10000000")
        screen.findViewById<View>(R.id.button_continue).performClick()
        app.idle()
        val methods = screen.findViewById<ViewGroup>(R.id.layout_terminals)
        (0 until methods.childCount).map(methods::getChildAt).single { (it as TextView).text == "RCP" }.performClick()
        app.idle()

        // The lambda idles before each lookup and yields null until the entry fragment is added.
        val entry = StandIn.waitFor { app.idle(); screen.supportFragmentManager.findFragmentByTag(ReceiptDataEntryFragment.TAG) as? ReceiptDataEntryFragment }
        val page = entry.requireView()
        val submit = page.findViewById<View>(R.id.button_submit)
        // Submit is checked before each field is filled, so it stays disabled through the first
        // three fields and just before the fourth.
        mapOf(R.id.edit_tracking_code to "TR-4411", R.id.edit_bank_name to "Sample Bank", R.id.edit_iban to "IR120170000000000000000001",
            R.id.edit_amount to "10000000").forEach { (id, text) ->
            assertFalse(submit.isEnabled)
            page.findViewById<EditText>(id).setText(text)
        }
        // Opens the picker tagged receipt_date, sets its day by reflection on the private
        // dateSelector field rather than through the calendar's views, and presses its confirm
        // button.
        fun pick(day: Long) {
            page.findViewById<View>(R.id.text_date).performClick()
            val picker = StandIn.waitFor { app.idle(); screen.supportFragmentManager.findFragmentByTag("receipt_date") as? MaterialDatePicker<*> }
            @Suppress("UNCHECKED_CAST")
            (MaterialDatePicker::class.java.getDeclaredField("dateSelector").apply { isAccessible = true }.get(picker) as DateSelector<Long>)
                .setSelection(day)
            StandIn.waitFor { picker.view?.findViewById<View>(com.google.android.material.R.id.confirm_button) }.performClick()
            app.idle()
        }
        // 11 × 366 days is 4026 days of 86,400,000 ms each, more than ten years before now, so the
        // day is refused and text_date stays empty.
        pick(System.currentTimeMillis() - 11 * 366 * 86_400_000L)
        assertEquals("a day over ten years back is refused", "", page.findViewById<TextView>(R.id.text_date).text.toString())
        // A day within range is shown in text_date in year-month-day form.
        pick(1_700_000_000_000L)
        assertEquals("2023-11-14", page.findViewById<TextView>(R.id.text_date).text.toString())
        // All four fields and the day are set, yet submit stays disabled until the photo arrives.
        assertFalse("the photo is still missing", submit.isEnabled)

        // A 40×40 JPEG written to the cache is the file the crop result points to, so the upload
        // has real bytes to send.
        val photo = File(context.cacheDir, "cropped.jpg").apply {
            outputStream().use { Bitmap.createBitmap(40, 40, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, it) }
        }
        // Only the URI of the photo file is set; 0 and 1 are passed for the result's other values.
        val cropped = CropImage.ActivityResult(null, Uri.fromFile(photo), null, null, null, 0, null, 1)
        // The result goes to the fragment under REQUEST_CODE_IMAGE and the CROP_IMAGE_EXTRA_RESULT
        // key, the same key ImageCropActivityTest reads from the crop screen's result.
        @Suppress("DEPRECATION")
        entry.onActivityResult(ReceiptDataEntryViewModel.REQUEST_CODE_IMAGE, Activity.RESULT_OK, Intent().putExtra("CROP_IMAGE_EXTRA_RESULT", cropped))
        // Submit enables only once the photo is in, so it is waited for before the click.
        StandIn.waitFor { app.idle(); submit.takeIf { it.isEnabled } }.performClick()

        val success = StandIn.next(screen)
        assertEquals(UploadReceiptSuccessActivity::class.java.name, success.component?.className)
        assertEquals(listOf("11200", "Sample Equity Fund"), listOf(success.getStringExtra("ds_code"), success.getStringExtra("ds_name")))
        val payment = funds.payments.values.single()
        // The payment waits for verification, carries the entered tracking code and is not yet
        // paid.
        assertEquals(listOf("WAITING_FOR_VERIFY_RCP", "TR-4411", false), listOf(payment.status, payment.receiptTrackingCode, payment.paid))
        assertTrue(funds.uploadedFiles.isNotEmpty())
        // Only checks that the success screen builds from the intent it was given.
        Robolectric.buildActivity(UploadReceiptSuccessActivity::class.java, success).setup()
    }
}
