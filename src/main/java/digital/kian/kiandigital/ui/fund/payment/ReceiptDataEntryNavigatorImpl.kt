/*
 * Puts into action the steps that entering a receipt needs. It shows the material date picker,
 * opens the permission-denied screen and starts the image cropper for a result on the calling
 * fragment. It also opens the upload-success screen, standing in defaults for missing values.
 */
package digital.kian.kiandigital.ui.fund.payment

import android.content.Intent
import android.net.Uri
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import com.google.android.material.datepicker.MaterialDatePicker
import date.DateInterface
import digital.kian.kiandigital.data.model.home.fund.FundType
import digital.kian.kiandigital.ui.global.crop.ImageCropActivity
import javax.inject.Inject
import digital.kian.kiandigital.ui.global.permission.denied.DeniedPermissionActivity

/** The receipt's day is picked in the material date picker and its image cropped in ImageCropActivity. */
class ReceiptDataEntryNavigatorImpl @Inject constructor() : ReceiptDataEntryNavigator {

    override fun showDatePicker(activity: FragmentActivity, dateInterface: DateInterface) {
        val picker = MaterialDatePicker.Builder.datePicker().build()
        // Writes the picked UTC milliseconds into the caller's DateInterface. This is separate
        // from the listener that ReceiptDataEntryFragment adds to the same picker.
        picker.addOnPositiveButtonClickListener { day: Long -> dateInterface.selectedStartDate().value = day }
        // This tag is what ReceiptDataEntryFragment's lifecycle callbacks look for. Changing it on
        // one side only stops the day from reaching that fragment.
        picker.show(activity.supportFragmentManager, "receipt_date")
    }

    override fun showCameraPermissionInfo(activity: FragmentActivity) =
        activity.startActivity(Intent(activity, DeniedPermissionActivity::class.java).putExtras(DeniedPermissionActivity.createArguments()))

    /**
     * The result comes back to the fragment's onActivityResult with this requestCode.
     */
    override fun openImageCropper(fragment: Fragment, requestCode: Int, uri: Uri, documentType: String) =
        fragment.startActivityForResult(
            Intent(fragment.requireContext(), ImageCropActivity::class.java)
                .putExtras(ImageCropActivity.createArguments(uri, documentType)),
            requestCode
        )

    /**
     * Null account numbers become empty strings and a null fund type becomes NonETF.
     */
    override fun navigateToSuccess(
        activity: FragmentActivity, sourceNumber: String?, destinationNumber: String?, fundType: FundType?,
        receiptCode: String?, ownerName: String
    ) = activity.startActivity(
        Intent(activity, UploadReceiptSuccessActivity::class.java).putExtras(
            UploadReceiptSuccessActivity.buildArguments(sourceNumber ?: "", destinationNumber ?: "", fundType ?: FundType.NonETF, receiptCode, ownerName)
        )
    )
}
