/*
 * Lets the user crop, rotate or reset an image given by URI, then saves the crop as a JPEG and
 * returns it to the caller. createArguments builds the input extras. onBind loads the image and
 * wires the buttons. Save starts an asynchronous crop, and the completion callback sets the result
 * and finishes. Change image and cancel finish with RESULT_OK plus CHANGE_IMAGE_EXTRA and no crop
 * result, so callers must check that flag before they read a crop.
 */
package digital.kian.kiandigital.ui.global.crop

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View
import androidx.lifecycle.ViewModelProvider
import digital.kian.kiandigital.ui.base.BaseActivity
import com.theartofdev.edmodo.cropper.CropImage
import com.theartofdev.edmodo.cropper.CropImageView
import databinding.ImageCropBinding
import digital.kian.kiandigital.R
import provider.FileProvider
import javax.inject.Inject

class ImageCropActivity : BaseActivity<ImageCropViewModel, ImageCropBinding>(), CropImageView.OnCropImageCompleteListener {

    @Inject
    lateinit var fileProvider: FileProvider

    private val viewModelLazy = lazy { ViewModelProvider(this, viewModelFactory).get(ImageCropViewModel::class.java) }
    override val viewModel: ImageCropViewModel by viewModelLazy

    override val layoutId: Int
        get() = R.layout.activity_image_crop

    /**
     * Set from FILE_NAME_EXTRA when that extra is present; it is used as the prefix of the saved
     * file name.
     */
    private var fileName: String = ""

    /**
     * Packs the result as the cropper library's ActivityResult, reading points, rect, rotation and
     * whole-image rect from the view when the crop completes.
     */
    private fun buildResultIntent(uri: Uri, error: Exception?, sampleSize: Int): Intent {
        val imageResult = CropImage.ActivityResult(binding.cropImageView.imageUri, uri, error,
                binding.cropImageView.cropPoints, binding.cropImageView.cropRect,
                binding.cropImageView.rotatedDegrees, binding.cropImageView.wholeImageRect, sampleSize)

        return Intent().apply {
            // Copies the launching extras, including the image URI and file name, back into the
            // result.
            putExtras(intent)
            // Callers read the crop result under this literal key.
            putExtra("CROP_IMAGE_EXTRA_RESULT", imageResult)
        }
    }

    private fun loadImageFromIntent() {
        val imageUri = intent.getParcelableExtra<Uri>(IMAGE_URI_EXTRA)
        intent.getStringExtra(FILE_NAME_EXTRA)?.apply {
            fileName = this
        }
        // Loading is asynchronous. The completion listener is attached here, before any button is
        // wired, so a later save always reports back.
        binding.cropImageView.setImageUriAsync(imageUri)
        binding.cropImageView.setOnCropImageCompleteListener(this)
    }

    private fun onSaveClick(view: View) {
        saveCroppedImage()
    }

    private fun onChangeImageClick(view: View) {
        finishWithChangeImage()
    }

    /**
     * Cancel behaves exactly like change image: RESULT_OK with the change flag set.
     */
    private fun onCancelClick(view: View) {
        finishWithChangeImage()
    }

    private fun onResetClick(view: View) {
        resetCrop()
    }

    private fun onRotateLeftClick(view: View) {
        rotateLeft()
    }

    private fun onRotateRightClick(view: View) {
        rotateRight()
    }

    private fun finishWithChangeImage() {
        val changeImageIntent = Intent().apply {
            putExtra(CHANGE_IMAGE_EXTRA, true)
        }
        setResult(Activity.RESULT_OK, changeImageIntent)
        finish()
    }

    override fun onBind(binding: ImageCropBinding) {
        binding.viewModel = viewModel
        loadImageFromIntent()

        binding.saveButton.setOnClickListener { onSaveClick(it) }
        binding.changeImageButton.setOnClickListener { onChangeImageClick(it) }
        binding.cancelButton.setOnClickListener { onCancelClick(it) }
        binding.resetButton.setOnClickListener { onResetClick(it) }
        binding.rotateLeftButton.setOnClickListener { onRotateLeftClick(it) }
        binding.rotateRightButton.setOnClickListener { onRotateRightClick(it) }
    }

    override fun onCropImageComplete(view: CropImageView?, result: CropImageView.CropResult?) {
        // Any crop error yields result code 937 instead of RESULT_OK; the error is still carried
        // in the intent.
        val resultCode = if (result?.error == null) Activity.RESULT_OK else 937
        setResult(resultCode, buildResultIntent(result!!.uri, result.error, result.sampleSize))
        finish()
    }

    private fun resetCrop() {
        binding.cropImageView.resetCropRect()
    }

    private fun rotateLeft() {
        // The two rotate buttons turn the image a quarter turn in opposite directions.
        binding.cropImageView.rotateImage(-90)
    }

    private fun rotateRight() {
        binding.cropImageView.rotateImage(90)
    }

    private fun saveCroppedImage() {
        // Example: fileName "avatar" gives "avatar_croppedImage.jpg" from fileProvider, so
        // repeated crops with the same name map to the same path.
        val saveUri = Uri.fromFile(fileProvider.getFile("${fileName}_croppedImage.jpg"))
        binding.cropImageView.saveCroppedImageAsync(saveUri)
    }

    companion object {

        const val IMAGE_URI_EXTRA = "ImageUri"
        const val FILE_NAME_EXTRA = "FileName"
        const val CHANGE_IMAGE_EXTRA= "ChangeImage"

        /**
         * Builds the extras that loadImageFromIntent reads; put them on the intent that starts
         * this activity.
         */
        fun createArguments(imageUri: Uri, fileName: String): Bundle {
            return Bundle().apply {
                putParcelable(IMAGE_URI_EXTRA, imageUri)
                putString(FILE_NAME_EXTRA, fileName)
            }
        }

    }

}
