/*
 * Backs a screen where the user records a deposit receipt for a fund payment. It holds each form
 * value in its own observable field, takes a receipt photo through camera permission and a
 * cropper, uploads it, and then submits all the details. The image path runs from
 * onImageViewClicked through the permission checks to selectReceiptImage, and from there to
 * uploadReceiptImage and onUploadImageResponse. That last step stores the server file name in
 * documentName, which submitReceiptDetails later sends along with the other fields and
 * receiptCode. One ReceiptImageItem is shared by every step. It is changed in place and then set
 * again so that observers are told, and its pending upload is kept under its id in
 * imageDisposables so it can be cancelled.
 */
package digital.kian.kiandigital.ui.fund.payment

import android.Manifest
import android.content.Context
import android.graphics.drawable.Drawable
import android.net.Uri
import android.os.Bundle
import android.view.View
import androidx.lifecycle.MutableLiveData
import com.google.firebase.analytics.FirebaseAnalytics
import digital.kian.kiandigital.R
import digital.kian.kiandigital.data.model.config.ConfigBank
import digital.kian.kiandigital.data.model.fund.etf.ChargeType
import digital.kian.kiandigital.data.model.home.fund.FundType
import digital.kian.kiandigital.data.model.onboarding.document.UploadResponse
import digital.kian.kiandigital.data.model.onboarding.stages.document.Document
import digital.kian.kiandigital.data.model.onboarding.stages.document.DocumentFile
import digital.kian.kiandigital.data.model.onboarding.stages.document.FileStateEnum
import digital.kian.kiandigital.data.model.payment.PaymentRequestType
import digital.kian.kiandigital.data.model.response.APIResponse
import digital.kian.kiandigital.data.model.response.ErrorResponse
import digital.kian.kiandigital.data.model.response.SuccessResponse
import digital.kian.kiandigital.ui.base.BaseViewModel
import digital.kian.kiandigital.util.SecretFields
import digital.kian.kiandigital.util.exception.OutOfMemoryException
import ab.GetConfigBankListUseCase
import digital.kian.kiandigital.ui.customview.KdAlertDialog
import bitmap.BitmapHelper
import permissionrequest.Permission
import permissionrequest.PermissionRequestActivity
import upload.UploadImageUseCase
import date.DateInterface
import okhttp3.ResponseBody
import preferences.AppPreferencesHelper
import document.ReceiptImageItem
import receipt.ReceiptDetailsUseCase
import digital.kian.kiandigital.util.resource.ResourceProvider
import livedata.SingleLiveEvent
import permission.PermissionUtil
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers
import java.util.Calendar

class ReceiptDataEntryViewModel(
        private val navigator: ReceiptDataEntryNavigator,
        private val bitmapHelper: BitmapHelper,
        private val uploadImageUseCase: UploadImageUseCase,
        private val receiptDetailsUseCase: ReceiptDetailsUseCase,
        private val getConfigBankListUseCase: GetConfigBankListUseCase,
        private val dateInterfaceImpl: DateInterface,
        private val resourceProvider: ResourceProvider,
        private val permissionUtil: PermissionUtil,
        private val secretFields: SecretFields,
        private val appPreferencesHelper: AppPreferencesHelper,
        private val resource: ResourceProvider
) : BaseViewModel() {
    companion object {
        /**
         * Request code passed to PermissionRequestActivity when requestCameraPermission starts it.
         */
        private const val REQUEST_CAMERA_PERMISSION = 134
        /**
         * Public so the screen can match the cropper result it gets back with this code from
         * openImageCropper.
         */
        const val REQUEST_CODE_IMAGE = 936
    }

    /**
     * Exposed only through getProgressVisible; this class never writes it.
     */
    private val progressVisible: MutableLiveData<Boolean> = MutableLiveData(false)
    private val trackingCode: SingleLiveEvent<String> = SingleLiveEvent("")
    private val iban: SingleLiveEvent<String> = SingleLiveEvent("")
    private val bankName: SingleLiveEvent<String> = SingleLiveEvent("")
    /**
     * Entered amount, sent as the amount argument of the receipt details request, separate from
     * paymentAmount.
     */
    private val amount: SingleLiveEvent<Long> = SingleLiveEvent(0L)
    private val date: SingleLiveEvent<String> = SingleLiveEvent("")
    private val sourceNumber: SingleLiveEvent<String> = SingleLiveEvent("")
    private val destinationNumber: SingleLiveEvent<String> = SingleLiveEvent("")
    private val documentName: SingleLiveEvent<String> = SingleLiveEvent("")
    private val paymentAmount: SingleLiveEvent<Long> = SingleLiveEvent(0L)
    private val sourceName: SingleLiveEvent<String> = SingleLiveEvent("")
    private val destinationName: SingleLiveEvent<String> = SingleLiveEvent("")
    private val chargeType: SingleLiveEvent<ChargeType> = SingleLiveEvent(ChargeType.NORMAL)
    private val fundType: SingleLiveEvent<FundType> = SingleLiveEvent(FundType.NonETF)
    /**
     * Set true once an upload succeeds and false when the user clears the image in
     * onImageViewClicked.
     */
    private val uploadSucceeded: SingleLiveEvent<Boolean> = SingleLiveEvent(false)
    private val submitEnabled : SingleLiveEvent<Boolean> = SingleLiveEvent(false)
    private val imageEditable : SingleLiveEvent<Boolean> = SingleLiveEvent(false)

    /**
     * Refreshed by hasCameraPermission and set true by checkGrantedPermissions; nothing here sets
     * it back to false except a fresh check.
     */
    private var cameraPermissionGranted = false
    private var ownerName :String = ""
    /**
     * Nullable and set from outside via setReceiptCode. It is sent with both the image upload and
     * the details request, and passed on to the success screen.
     */
    private var receiptCode: String? = null

    private val configBanks : MutableLiveData<List<ConfigBank>> = MutableLiveData()
    private val cameraPermissionRequest: MutableLiveData<Boolean> = MutableLiveData()
    /**
     * The single receipt image item; assigned in init because its drawables come from
     * resourceProvider.
     */
    private var receiptImage: livedata.HeldLiveEvent<ReceiptImageItem>

    /**
     * Keyed by image item id; each entry holds the disposables of the latest upload for that item,
     * so a new upload replaces the old entry.
     */
    private var imageDisposables = HashMap<String, CompositeDisposable>()

    init {
        // The !! makes construction throw if either drawable resource cannot be loaded.
        val buttonBackgroundRequested: Drawable =  resourceProvider.getDrawable(R.drawable.shape_background_button_blue_small)!!
        val buttonBackgroundRetake : Drawable = resourceProvider.getDrawable(R.drawable.shape_background_button_orange_small)!!
        val greenCheck = R.drawable.ic_payment_deposit_slip
        val cancelDelete = R.drawable.vector_close
        val retry = R.drawable.vector_retry
        // The item starts with the close, retry and deposit-slip icons and the blue (requested)
        // and orange (retake) button backgrounds.
        receiptImage = livedata.HeldLiveEvent(
                ReceiptImageItem(
                        "NATIONAL_CARD_BACK",
                        cancelDelete,
                        retry,
                        buttonBackgroundRequested,
                        buttonBackgroundRetake,
                        greenCheck,
                        "NATIONAL_CARD_BACK",
                        false
                )
        )

    }

    /**
     * Callback given to permissionUtil in showCameraPermissionDialog. It can only turn the flag on
     * when CAMERA is among the granted permissions, and then it always re-runs the
     * show-camera-or-info decision.
     */
    private fun checkGrantedPermissions(permissionsGranted: List<String>, permissionsDenied: List<String>) {
        for (permission in permissionsGranted)
            if (permission == Manifest.permission.CAMERA)
                cameraPermissionGranted = true

        showCameraOrPermissionDialog()
    }

    private fun requestCameraPermission(context: Context) {
        // hasCameraPermission returns true when the permission is not held. In that case the
        // permission activity is started; otherwise cameraPermissionRequest emits true.
        if (hasCameraPermission(context)) {
            dialogActions.post {
                PermissionRequestActivity.start(it, REQUEST_CAMERA_PERMISSION, Permission.CAMERA)
            }
        } else {
            cameraPermissionRequest.setValue(true)
        }
    }

    private fun navigateToResponsePostReceiptDetails(response: APIResponse<ResponseBody>) {
        // The loading shown by submitReceiptDetails is hidden before the result is checked, so it
        // goes away for both outcomes.
        hideLoading()

        when (response) {
            is ErrorResponse -> {
            }
            is SuccessResponse -> {
                showSuccessDialog()
            }
        }
    }

    private fun hasCameraPermission(context: Context): Boolean {
        // Stores the current permission state as a side effect before returning its negation.
        cameraPermissionGranted = permissionUtil.hasPermission(context, Manifest.permission.CAMERA)
        return !cameraPermissionGranted
    }

    /**
     * Only the first element of the response list is read, so a success must carry at least one
     * UploadResponse. On error the item's upload state is cleared and the same item is set again
     * so observers redraw.
     */
    private fun onUploadImageResponse(response: APIResponse<List<UploadResponse>>) {
        when (response) {
            is ErrorResponse -> receiptImage.value.clearUpload().run { receiptImage.setValue(receiptImage.value) }
            is SuccessResponse -> {
                receiptImage.value.run {
                    setUploadResponse(response.value[0])
                    // Hands the item its own upload call with a Document whose name and single
                    // SUBMITTED file both use the server-returned file name.
                    upload(
                            secretFields.baseUri(), otpTokenRepository.getToken(),
                            Document(
                                    response.value[0].name,
                                    "NATIONAL_CARD_BACK",
                                    true,
                                    listOf(
                                            DocumentFile(
                                                    response.value[0].name,
                                                    response.value[0].name,
                                                    FileStateEnum.SUBMITTED
                                            )
                                    )
                            ),
                            appPreferencesHelper
                    )
                }
                receiptImage.setValue(receiptImage.value)
                // This name is what submitReceiptDetails later sends as the document name, so a
                // submit before a successful upload sends the initial empty string.
                documentName.postValue(response.value[0].name)
                uploadSucceeded.postValue(true)
            }
        }
    }

    private fun setupDatePicker() {
        // Today's date shifted by ten years either way, with month and day kept, bounds what the
        // picker allows.
        val minDate: Calendar = Calendar.getInstance().also { it[Calendar.YEAR] -= 10 }
        val maxDate: Calendar = Calendar.getInstance().also { it[Calendar.YEAR] += 10 }
        dateInterfaceImpl.setDateRange(minDate, maxDate)

        activityActions.post { navigator.showDatePicker(it, dateInterfaceImpl) }
    }

    /** --- EVENTS --- */

    fun onDeleteImageClicked() {
        // While an upload is running, delete cancels it through the disposables stored under the
        // item id and resets the item. Otherwise it reopens the cropper on the current image so
        // the user can crop again.
        receiptImage.value.run {
            if (isUploading()) {
                imageDisposables[id]?.dispose()
                reset().also { receiptImage.setValue(receiptImage.value) }
            } else {
                selectReceiptImage(image.getUri())
            }
        }
    }

    /** --- EXTERNAL EVENTS --- */

    fun getConfigBankList() {
        // Success posts the list into configBanks; token expiry is routed to onTokenExpired.
        getConfigBankListUseCase
                .execute(disposables,::onGetConfigBankListResponse, ::onTokenExpired)
    }

    /** --- INTERNAL EVENTS --- */

    fun showCameraOrPermissionDialog() {
        // Emits true on cameraPermissionRequest when granted; otherwise the navigator shows the
        // camera permission explanation instead.
        if (cameraPermissionGranted)
            cameraPermissionRequest.setValue(cameraPermissionGranted)
        else activityActions.post { navigator.showCameraPermissionInfo(it) }
    }

    fun submitReceiptDetails() {
            showLoading()
            // NonETF funds use FUND_SET_RCP and every other fund type uses SET_RCP. All remaining
            // values are read from the fields at call time.
            receiptDetailsUseCase.createRequest(
                    if (fundType.value == FundType.NonETF) PaymentRequestType.FUND_SET_RCP
                    else PaymentRequestType.SET_RCP,
                    amount.value,
                    sourceNumber.value,
                    destinationNumber.value,
                    documentName.value,
                    bankName.value,
                    paymentAmount.value,
                    sourceName.value,
                    destinationName.value,
                    iban.value.toString() ,
                    trackingCode.value,
                    receiptCode
            )
                .execute(
                        disposables,
                        ::navigateToResponsePostReceiptDetails,
                        ::onTokenExpired,
                        ::showErrorMessage
            )
    }

    fun selectReceiptImage(uri: Uri) {
        dialogActions.post {
            navigator.openImageCropper(it, REQUEST_CODE_IMAGE, uri, "NATIONAL_CARD_BACK")
        }
    }
    fun uploadReceiptImage(uri: Uri) {
        // Stores the chosen uri on the item and sets it again, so observers see the new image
        // before compression starts.
        receiptImage.apply { value.also { it.setUri(uri) }.also { setValue(receiptImage.value) } }
        val receiptImageItem = receiptImage.value
        val compositeDisposable = CompositeDisposable()
        // The outer Single.just runs its map at once when subscribed. The map starts the real
        // work: compression on the io scheduler, then the upload request, with the result observed
        // on the main thread.
        compositeDisposable.add(Single.just(Pair(0, uri))
                .map {
                    Single.fromCallable {
                        // The stream comes from resourceProvider for the cropped uri, and the !!
                        // makes a null stream fail this Single, which ends up in the error branch
                        // below.
                        val inputStream = resourceProvider.openStream(it.second)
                        // 2 MB
                        bitmapHelper.compressToBytes(inputStream!!, 2097152)
                    }.map {
                        // Runs on the io thread after compression. The disposable it returns is
                        // passed down to the success handler.
                        uploadImageUseCase
                                .createRequest(it, getReceiptCode())
                                .execute(
                                        disposables,
                                        ::onUploadImageResponse,
                                        ::onTokenExpired,
                                        ::showErrorMessage
                                )
                    }.subscribeOn(
                            Schedulers.io()
                    ).observeOn(
                            AndroidSchedulers.mainThread()
                    ).subscribe({
                        // Keeping the upload's disposable here lets onDeleteImageClicked cancel an
                        // upload that is in flight.
                        compositeDisposable.add(it)
                    }, {
                        // Only OutOfMemoryException gets a dialog; every error clears the upload state.
                        when (it) {
                            is OutOfMemoryException -> {
                                showOutOfMemoryDialog()
                                receiptImage.value.clearUpload().also { receiptImage.setValue(receiptImage.value) }
                            }
                            else -> receiptImage.value.clearUpload().also { receiptImage.setValue(receiptImage.value) }
                        }
                    })
                }.subscribe())
        // Registered under the id captured before the work started, replacing any earlier entry
        // for the same item.
        imageDisposables[receiptImageItem.id] = compositeDisposable
    }

    /** --- USE CASE HANDLERS --- */

    fun onGetConfigBankListResponse(response: APIResponse<List<ConfigBank>>) {
        when(response){
            is SuccessResponse -> configBanks.postValue(response.value)
            is ErrorResponse -> println()
        }
    }

    /** --- UI EVENTS --- */

    fun onImageViewClicked(view: View, reject: Boolean) {
        // Clicks are ignored while uploading. Case trace: rejected state, or three attempts, or
        // already uploaded with reject false leads to clearing the image and setting
        // uploadSucceeded false. Already uploaded with reject true falls through to requesting the
        // camera.
        receiptImage.getValue().run {

            if (isUploading())
                return

            if (getState() == FileStateEnum.REJECTED || ((getAttempts() == 3 || isUploaded()) && !reject)) {
                clearImage()
                uploadSucceeded.postValue(false)
                receiptImage.setValue(receiptImage.value)
            }
            else
                requestCameraPermission(view.context)
        }
    }

    fun onRequestPermissionsResult(requestCode: Int, permissions: Array<String?>, grantResults: IntArray) {
        // Passes the system result to permissionUtil, the helper through which
        // showCameraPermissionDialog registered checkGrantedPermissions as callback.
        permissionUtil.onRequestPermissionsResult(requestCode, permissions, grantResults)
    }

    /**
     * f52 and f53 go to the source and destination numbers, f50 and f51 to the source and
     * destination names. ownerName is assigned directly, while the rest go through postValue.
     */
    fun setPaymentDetails(f52: String?, f53: String?, f50: String?, f51: String?, chargeType: ChargeType?, fundType: FundType, ownerName: String) {
        sourceNumber.postValue(f52)
        destinationNumber.postValue(f53)
        sourceName.postValue(f50)
        destinationName.postValue(f51)
        this.chargeType.postValue(chargeType)
        this.fundType.postValue(fundType)
        this.ownerName = ownerName
    }

    private fun showSuccessDialog() {
        // Builds the success screen from the current numbers, fund type, receipt code and owner
        // name.
        activityActions.post { navigator.navigateToSuccess(it,sourceNumber.value, destinationNumber.value,
                fundType.value, getReceiptCode(),getOwnerName()
        ) }
    }

    private fun showOutOfMemoryDialog() {
        // Logs a SELECT_CONTENT analytics event with fixed item id and name, then shows an error
        // dialog whose only button dismisses it.
        activityActions.post { fragmentActivity ->
            with(FirebaseAnalytics.getInstance(fragmentActivity)) {
                val bundle = Bundle()
                with(bundle) {
                    putString(FirebaseAnalytics.Param.ITEM_ID, "999")
                    putString(FirebaseAnalytics.Param.ITEM_NAME, "OUT OF MEMORY ID")
                }
                logEvent(FirebaseAnalytics.Event.SELECT_CONTENT, bundle)
            }
            KdAlertDialog.AlertDialogBuilder(fragmentActivity)
                    .setTitle(resourceProvider.getString(R.string.error_title))
                    .setMessage(resourceProvider.getString(R.string.onboarding_document_out_of_memory_message))
                    .setPositiveButton(R.string.close) { dialog -> dialog.dismiss() }.create().show()
        }
    }

    fun showCameraPermissionDialog() {
        dialogActions.post {
            // Asks for CAMERA through permissionUtil; the outcome comes back into
            // checkGrantedPermissions.
            permissionUtil.requestPermission(it, this::checkGrantedPermissions, Manifest.permission.CAMERA)
        }
    }

    fun getAmount(): SingleLiveEvent<Long> {
        return amount
    }

    fun getDate(): SingleLiveEvent<String> {
        return date
    }

    fun getConfigBanks(): MutableLiveData<List<ConfigBank>> {
        return configBanks
    }

    fun isCameraPermissionGranted(): Boolean {
        return cameraPermissionGranted
    }

    fun getPaymentAmount(): SingleLiveEvent<Long> {
        return paymentAmount
    }

    fun getCameraPermissionRequest(): MutableLiveData<Boolean> {
        return cameraPermissionRequest
    }

    fun getReceiptCode(): String? {
        return receiptCode
    }

    fun getOwnerName(): String{
        return ownerName
    }

    fun getBankName(): SingleLiveEvent<String> {
        return bankName
    }

    fun getTrackingCode(): SingleLiveEvent<String> {
        return trackingCode
    }

    fun getIban(): SingleLiveEvent<String> {
        return iban
    }

    /**
     * Returns the held item under its SingleLiveEvent type, so callers observe the same instance
     * this class changes and sets again.
     */
    fun getReceiptImage(): SingleLiveEvent<ReceiptImageItem> {
        return receiptImage
    }

    /**
     * Just reruns getConfigBankList; each call adds another subscription to disposables.
     */
    fun refreshConfigBankList() {
        getConfigBankList()
    }

    fun getImageEditable(): SingleLiveEvent<Boolean> {
        return imageEditable
    }

    fun getSubmitEnabled(): SingleLiveEvent<Boolean> {
        return submitEnabled
    }

    fun getUploadSucceeded(): SingleLiveEvent<Boolean> {
        return uploadSucceeded
    }

    fun getProgressVisible(): MutableLiveData<Boolean> {
        return progressVisible
    }

    /**
     * Shows the date picker bounded to ten years around today.
     */
    fun openDatePicker(){
        setupDatePicker()
    }

    fun setReceiptCode(s : String?){
        receiptCode = s
    }

    fun showOutsideSelectedDateDialog(){
        // A dialog that only informs, with a single button that dismisses it.
        activityActions.postValue { activity ->
            KdAlertDialog.AlertDialogBuilder(activity)
                    .setTitle(resource.getString(R.string.prompt_outside_selected_date_dialog_title))
                    .setMessage(resource.getString(R.string.prompt_outside_selected_date_dialog_body))
                    .setNegativeButton(resource.getString((R.string.etf_action_understand))) { dialog -> dialog.dismiss() }
                    .create()
                    .show()
        }
    }
}
