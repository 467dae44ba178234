/*
 * Collects the data on a bank receipt and works out whether submitting is allowed, while the view
 * model does the navigating, uploading and dialogs. Each text field, the picked day and each
 * upload result rerun updateSubmit. That sets getSubmitEnabled, which the submit button mirrors.
 * The day comes back through activity-level fragment callbacks that find the date picker by its
 * tag. The photo comes back through onActivityResult: a camera shot is handed to the view model
 * for cropping, and the cropped result is uploaded.
 */
package digital.kian.kiandigital.ui.fund.payment

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.provider.MediaStore
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.EditText
import android.widget.TextView
import androidx.core.content.FileProvider
import androidx.core.os.bundleOf
import androidx.core.widget.doAfterTextChanged
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.ViewModelProvider
import com.google.android.material.datepicker.MaterialDatePicker
import com.theartofdev.edmodo.cropper.CropImage
import dagger.android.support.AndroidSupportInjection
import digital.kian.kiandigital.R
import digital.kian.kiandigital.data.model.home.fund.FundType
import digital.kian.kiandigital.data.model.fund.etf.ChargeType
import java.io.File
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale
import java.util.TimeZone
import javax.inject.Inject

/**
 * A payment by bank receipt: what the receipt says (tracking code, bank, IBAN, amount, day) and its
 * photo, cropped and uploaded; submitting is open once all of them are there.
 * The code names no layout for it, so it is a plain layout without data binding.
 */
class ReceiptDataEntryFragment : Fragment() {

    /**
     * Set by AndroidSupportInjection in onAttach; using viewModel any earlier would fail.
     */
    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    /**
     * Scoped to this fragment and created on first use, which is after injection.
     */
    private val viewModel by lazy { ViewModelProvider(this, viewModelFactory)[ReceiptDataEntryViewModel::class.java] }

    /**
     * One fixed cache file that every camera shot overwrites.
     */
    private val photo by lazy { File(requireContext().cacheDir, "receipt_photo.jpg") }

    override fun onAttach(context: Context) {
        // Injection runs before super.onAttach so the factory is ready before anything else.
        AndroidSupportInjection.inject(this)
        super.onAttach(context)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.fragment_receipt_data_entry, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val args = requireArguments()
        viewModel.setReceiptCode(args.getString(RECEIPT_CODE))
        // The two nulls are payment details this screen does not have. A missing fund type throws,
        // while a missing owner name becomes an empty string.
        viewModel.setPaymentDetails(args.getString(DS_CODE), args.getString(DS_NAME), null, null, args.getParcelable(CHARGE_TYPE),
            args.getParcelable(FUND_TYPE)!!, args.getString(OWNER_NAME) ?: "")
        // A missing amount reads as 0.
        viewModel.getPaymentAmount().value = args.getLong(AMOUNT)
        viewModel.activityActions.observe(viewLifecycleOwner) { action -> action(requireActivity()) }
        viewModel.dialogActions.observe(viewLifecycleOwner) { action -> action(this) }
        // Uses the default locale's grouping; in a US locale, 1500000 becomes "1,500,000".
        view.findViewById<TextView>(R.id.text_payment_amount).text = viewModel.formatPaymentAmount()
        bindText(view, R.id.edit_tracking_code) { viewModel.getTrackingCode().value = it }
        bindText(view, R.id.edit_bank_name) { viewModel.getBankName().value = it }
        bindText(view, R.id.edit_iban) { viewModel.getIban().value = it }
        // Text that isn't a number, such as "12a", counts as 0, which keeps submit off.
        bindText(view, R.id.edit_amount) { viewModel.getAmount().value = it.toLongOrNull() ?: 0L }
        val date = view.findViewById<TextView>(R.id.text_date)
        date.setOnClickListener { viewModel.openDatePicker() }
        // A new day also rechecks whether submit is allowed.
        viewModel.getDate().observe(viewLifecycleOwner) { date.text = it; updateSubmit() }
        // With recursive set to false, only fragments directly in the activity's manager are seen.
        // The date picker is shown there.
        requireActivity().supportFragmentManager.registerFragmentLifecycleCallbacks(datePickerCallbacks, false)
        view.findViewById<View>(R.id.button_receipt_image).setOnClickListener { viewModel.onImageViewClicked(it, false) }
        // The camera opens only on true; false or null does nothing.
        viewModel.getCameraPermissionRequest().observe(viewLifecycleOwner) { granted -> if (granted == true) takePhoto() }
        viewModel.getUploadSucceeded().observe(viewLifecycleOwner) { updateSubmit() }
        val submit = view.findViewById<Button>(R.id.button_submit)
        viewModel.getSubmitEnabled().observe(viewLifecycleOwner) { submit.isEnabled = it == true }
        submit.setOnClickListener { viewModel.submitReceiptDetails() }
    }

    override fun onDestroyView() {
        // Matches the registration in onViewCreated so the callbacks don't outlive the view.
        requireActivity().supportFragmentManager.unregisterFragmentLifecycleCallbacks(datePickerCallbacks)
        super.onDestroyView()
    }

    /**
     * The text is trimmed before it is stored, so a field holding only spaces counts as empty.
     */
    private fun bindText(view: View, id: Int, onText: (String) -> Unit) =
        view.findViewById<EditText>(id).doAfterTextChanged { onText(it.toString().trim()); updateSubmit() }

    /** Submitting needs every field of the receipt and its uploaded photo. */
    private fun updateSubmit() = with(viewModel) {
        // All four text values must be non-empty, the amount above 0 and the upload done. For
        // example, a filled form with amount "0" or with no upload keeps submit off.
        getSubmitEnabled().value = listOf(getTrackingCode(), getBankName(), getIban(), getDate()).all { !it.value.isNullOrEmpty() } &&
            (getAmount().value ?: 0L) > 0 && getUploadSucceeded().value == true
    }

    /**
     * Formats the amount passed in the arguments, not the amount typed on the receipt.
     */
    private fun ReceiptDataEntryViewModel.formatPaymentAmount() = java.text.NumberFormat.getInstance().format(getPaymentAmount().value)

    /** The day picked in the date picker the view model opens; a day outside its ten years either side is refused. */
    private val datePickerCallbacks = object : FragmentManager.FragmentLifecycleCallbacks() {
        // Runs for every fragment that starts. Only a date picker tagged "receipt_date" gets the
        // listener that calls pick.
        override fun onFragmentStarted(fm: FragmentManager, f: Fragment) {
            @Suppress("UNCHECKED_CAST")
            (f as? MaterialDatePicker<Long>)?.takeIf { f.tag == "receipt_date" }?.addOnPositiveButtonClickListener { day -> pick(day) }
        }
    }

    /**
     * The limits are taken from the current moment on each pick. A day eleven years back shows the
     * dialog and leaves the stored day as it was.
     */
    private fun pick(day: Long) {
        val min = Calendar.getInstance().apply { add(Calendar.YEAR, -10) }.timeInMillis
        val max = Calendar.getInstance().apply { add(Calendar.YEAR, 10) }.timeInMillis
        if (day < min || day > max) viewModel.showOutsideSelectedDateDialog()
        else viewModel.getDate().value = SimpleDateFormat("yyyy-MM-dd", Locale.US).apply { timeZone = TimeZone.getTimeZone("UTC") }.format(day)
    }

    private fun takePhoto() {
        // The camera writes the full image into the cache file through this content URI.
        val uri = FileProvider.getUriForFile(requireContext(), "digital.kian.kiandigital.provider", photo)
        startActivityForResult(Intent(MediaStore.ACTION_IMAGE_CAPTURE).putExtra(MediaStore.EXTRA_OUTPUT, uri), REQUEST_PHOTO)
    }

    @Deprecated("Deprecated in Java")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // A cancelled result in either request branch does nothing.
        super.onActivityResult(requestCode, resultCode, data)
        val ok = resultCode == Activity.RESULT_OK
        when (requestCode) {
            // The cache file's URI goes to the view model, which continues with cropping.
            REQUEST_PHOTO -> if (ok) viewModel.selectReceiptImage(Uri.fromFile(photo))
            ReceiptDataEntryViewModel.REQUEST_CODE_IMAGE -> if (ok)
                // The cropper's result comes back under REQUEST_CODE_IMAGE. Its cropped URI is
                // what gets uploaded; with no data or no URI, nothing happens.
                data?.getParcelableExtra<CropImage.ActivityResult>("CROP_IMAGE_EXTRA_RESULT")?.uri?.let(viewModel::uploadReceiptImage)
            // The camera permission asked in PermissionRequestActivity: granted, the view model takes it; refused, it shows why it is needed.
            else -> if (ok) viewModel.showCameraPermissionDialog() else viewModel.showCameraOrPermissionDialog()
        }
    }

    @Deprecated("Deprecated in Java")
    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // The permissions are copied into an Array<String> for the view model's signature.
        viewModel.onRequestPermissionsResult(requestCode, arrayOf(*permissions), grantResults)
    }

    companion object {
        const val TAG = "ReceiptDataEntryFragment"
        /**
         * Must differ from the other request codes this fragment handles, because any unknown code
         * falls into the permission branch.
         */
        private const val REQUEST_PHOTO = 935
        private const val DS_CODE = "ds_code"
        private const val DS_NAME = "ds_name"
        private const val FUND_TYPE = "fund_type"
        private const val AMOUNT = "amount"
        private const val RECEIPT_CODE = "receipt_code"
        private const val OWNER_NAME = "owner_name"

        private const val CHARGE_TYPE = "charge_type"

        fun newInstance(
            dsCode: String, dsName: String, fundType: FundType, amount: Long, receiptCode: String?, ownerName: String, chargeType: ChargeType? = null
        ) = ReceiptDataEntryFragment().apply {
            // The charge type is stored even when null and reads back as null.
            arguments = bundleOf(DS_CODE to dsCode, DS_NAME to dsName, FUND_TYPE to fundType, AMOUNT to amount,
                RECEIPT_CODE to receiptCode, OWNER_NAME to ownerName, CHARGE_TYPE to chargeType)
        }
    }
}
