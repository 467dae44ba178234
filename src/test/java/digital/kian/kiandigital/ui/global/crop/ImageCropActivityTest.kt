/*
 * Checks ImageCropActivity on a 40×20 PNG written to the cache. A rotated crop is saved under a
 * name built from the given file name and handed back. The change-image button hands back only a
 * flag. crop() waits until the crop view reports a whole-image rectangle before any button is
 * pressed.
 */
package digital.kian.kiandigital.ui.global.crop

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import com.theartofdev.edmodo.cropper.CropImage
import digital.kian.kiandigital.StandIn
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.io.File

@RunWith(RobolectricTestRunner::class)
class ImageCropActivityTest {

    private val app = RuntimeEnvironment.getApplication()

    /** The crop screen over a picture the chooser gave, its crop to be saved under "id-card". */
    private fun crop(): ImageCropActivity {
        val picture = File(app.cacheDir, "picture.png")
        // PNG at quality 100, so the picture is written without lossy compression.
        picture.outputStream().use { Bitmap.createBitmap(40, 20, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, it) }
        val intent = Intent(app, ImageCropActivity::class.java)
            .putExtras(ImageCropActivity.createArguments(Uri.fromFile(picture), "id-card"))
        val screen = Robolectric.buildActivity(ImageCropActivity::class.java, intent).setup().get()
        // The lambda yields null until the rectangle has a width, so the tests press buttons only
        // after the picture has loaded.
        StandIn.waitFor { screen.binding.cropImageView.wholeImageRect.takeIf { it.width() > 0 } }
        return screen
    }

    @Test
    fun theTurnedPictureIsCroppedIntoTheNamedFileAndHandedBack() {
        val screen = crop()
        screen.binding.rotateRightButton.performClick()
        screen.binding.saveButton.performClick()
        // Saving ends with the activity finishing, so the result is read only after isFinishing
        // turns true.
        StandIn.waitFor { screen.isFinishing.takeIf { it } }

        assertEquals(Activity.RESULT_OK, shadowOf(screen).resultCode)
        val result = shadowOf(screen).resultIntent
        val cropped = result.getParcelableExtra<CropImage.ActivityResult>("CROP_IMAGE_EXTRA_RESULT")!!
        // The file name is id-card followed by _croppedImage.jpg in the cache; one right turn
        // gives rotation 90, and the saved file must not be empty.
        assertEquals(Uri.fromFile(File(app.cacheDir, "id-card_croppedImage.jpg")), cropped.uri)
        assertEquals(90, cropped.rotation)
        assertTrue(File(cropped.uri.path!!).length() > 0)
        assertEquals("id-card", result.getStringExtra(ImageCropActivity.FILE_NAME_EXTRA))
    }

    @Test
    fun changingThePictureHandsBackOnlyThatWish() {
        val screen = crop()
        screen.binding.changeImageButton.performClick()
        // The result is RESULT_OK with the change flag set and no crop result under
        // CROP_IMAGE_EXTRA_RESULT.
        assertEquals(Activity.RESULT_OK, shadowOf(screen).resultCode)
        assertTrue(shadowOf(screen).resultIntent.getBooleanExtra(ImageCropActivity.CHANGE_IMAGE_EXTRA, false))
        assertNull(shadowOf(screen).resultIntent.getParcelableExtra<CropImage.ActivityResult>("CROP_IMAGE_EXTRA_RESULT"))
    }
}
