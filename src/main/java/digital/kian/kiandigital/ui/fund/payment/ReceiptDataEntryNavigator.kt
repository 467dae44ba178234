package digital.kian.kiandigital.ui.fund.payment

import android.net.Uri
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import date.DateInterface
import digital.kian.kiandigital.data.model.home.fund.FundType

/** Opens what entering a payment receipt needs: the date picker, the camera and cropper, the success page. */
interface ReceiptDataEntryNavigator {

    fun showDatePicker(activity: FragmentActivity, dateInterface: DateInterface)

    fun showCameraPermissionInfo(activity: FragmentActivity)

    fun openImageCropper(fragment: Fragment, requestCode: Int, uri: Uri, documentType: String)

    fun navigateToSuccess(
        activity: FragmentActivity, sourceNumber: String?, destinationNumber: String?, fundType: FundType?,
        receiptCode: String?, ownerName: String
    )
}
