/*
 * Runs the fund OTP step in a bottom sheet. On first creation it puts the trade request and the
 * code from the arguments into VerifyOtpViewModel and asks it to send the code. The submit button
 * then verifies what was typed. The view model talks back through LiveData: actions run against
 * the activity or this sheet, error visibility and text, and a success event. On success the sheet
 * sets the fragment result, tells a ConfirmDialogListener activity and dismisses itself.
 */
package digital.kian.kiandigital.ui.fund.otp

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import androidx.core.os.bundleOf
import androidx.lifecycle.ViewModelProvider
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import dagger.android.support.AndroidSupportInjection
import dialog.ConfirmDialogListener
import digital.kian.kiandigital.R
import digital.kian.kiandigital.data.model.payment.TradeRequestModel
import digital.kian.kiandigital.ui.payment.VerifyOtpViewModel
import javax.inject.Inject

/**
 * The fund OTP page over the trade it confirms (a sell, an order's cancel): the code is sent when
 * it opens and the code entered is checked; a verified trade is reported as the fragment result
 * RESULT and to an activity that is a ConfirmDialogListener (the pending order, which cancels).
 */
class FundOtpBottomSheet : BottomSheetDialogFragment() {

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    private val viewModel by lazy { ViewModelProvider(this, viewModelFactory).get(VerifyOtpViewModel::class.java) }

    override fun onAttach(context: Context) {
        // Injects the factory before super.onAttach, because the lazy viewModel needs it and is
        // first read in onViewCreated.
        AndroidSupportInjection.inject(this)
        super.onAttach(context)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.fragment_fund_otp, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val args = requireArguments()
        viewModel.activityActions.observe(viewLifecycleOwner) { action -> action(requireActivity()) }
        viewModel.dialogActions.observe(viewLifecycleOwner) { action -> action(this) }
        val error = view.findViewById<TextView>(R.id.text_error)
        viewModel.errorVisible.observe(viewLifecycleOwner) { error.visibility = if (it == true) View.VISIBLE else View.GONE }
        viewModel.errorText.observe(viewLifecycleOwner) { error.text = it }
        viewModel.successEvent.observe(viewLifecycleOwner) { if (it == true) finish() }
        // Only on first creation. After a recreation, the retained view model already holds the
        // request and code, and the OTP is not sent again.
        if (savedInstanceState == null) {
            viewModel.viewState.tradeRequest.value = args.getParcelable<TradeRequestModel>(REQUEST)
            viewModel.otpCode = args.getString(OTP_CODE)
            viewModel.sendOtpCodeService()
        }
        view.findViewById<View>(R.id.button_submit).setOnClickListener {
            val code = view.findViewById<EditText>(R.id.edit_code).text.toString()
            // An empty code shows an error instead of calling verifyService.
            if (code.isEmpty()) viewModel.showError(null) else viewModel.verifyService(code)
        }
    }

    private fun finish() {
        // The result goes to this sheet's parentFragmentManager with an empty bundle, so only
        // listeners on that manager hear it.
        parentFragmentManager.setFragmentResult(RESULT, bundleOf())
        (activity as? ConfirmDialogListener)?.onConfirmed(true)
        dismiss()
    }

    companion object {
        const val TAG = "FundOtpBottomSheet"
        const val RESULT = "fund_otp_result"
        private const val REQUEST = "request"
        private const val OTP_CODE = "otp_code"

        fun newInstance(request: TradeRequestModel, otpCode: String?) = FundOtpBottomSheet().apply {
            // otpCode may be null and then reads back as null.
            arguments = bundleOf(REQUEST to request, OTP_CODE to otpCode)
        }
    }
}
