/*
 * Works without the binding base class. It injects itself in onAttach, inflates the layout and
 * finds views by id. resNum and sourceTangoId are set on the view model from the arguments first.
 * One text field feeds the six digit values, and each change revalidates. Observers copy the
 * verify-enabled, error and text state back to the views. Navigation arrives from the view model
 * as actions run against the activity.
 */
package digital.kian.kiandigital.ui.main.home

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.EditText
import android.widget.TextView
import androidx.core.os.bundleOf
import androidx.core.widget.doAfterTextChanged
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import dagger.android.support.AndroidSupportInjection
import digital.kian.kiandigital.R
import javax.inject.Inject

/**
 * The bank's code for a submitted transfer: the code's six digits go to the view model, which
 * sends the first complete entry itself (later ones through verify); a right code opens the
 * transfer's receipt. The code names no layout for this page, so it has a plain one.
 */
class TransferOtpFragment : Fragment() {

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    val viewModel by lazy { ViewModelProvider(this, viewModelFactory)[TransferOtpViewModel::class.java] }

    override fun onAttach(context: Context) {
        // Injection runs before super.onAttach, so viewModelFactory is set before the lazy
        // viewModel can first be read.
        AndroidSupportInjection.inject(this)
        super.onAttach(context)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.fragment_transfer_otp, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Both !! reads throw if the fragment was not created through newInstance.
        viewModel.resNum = requireArguments().getString(ARG_RES_NUM)!!
        viewModel.sourceTangoId = requireArguments().getString(ARG_ACCOUNT_NUMBER)!!
        val digits = listOf(viewModel.digit1, viewModel.digit2, viewModel.digit3, viewModel.digit4, viewModel.digit5, viewModel.digit6)
        val error = view.findViewById<TextView>(R.id.text_error)
        val verify = view.findViewById<Button>(R.id.button_verify)
        view.findViewById<EditText>(R.id.edit_otp).doAfterTextChanged { code ->
            digits.forEachIndexed { i, digit -> digit.value = code?.getOrNull(i)?.toString().orEmpty() }
            viewModel.validateInput()
        }
        verify.setOnClickListener { viewModel.submitOtp() }
        view.findViewById<View>(R.id.button_resend).setOnClickListener { viewModel.resendOtp() }
        // Compared with true so a null value counts as disabled.
        viewModel.verifyEnabled.observe(viewLifecycleOwner) { verify.isEnabled = it == true }
        // Null hides the error, the same as false.
        viewModel.errorVisible.observe(viewLifecycleOwner) { error.visibility = if (it == true) View.VISIBLE else View.GONE }
        viewModel.errorText.observe(viewLifecycleOwner, error::setText)
        viewModel.timerSeconds.observe(viewLifecycleOwner) { viewModel.startTimer() }
        // Each emitted action is a function of the activity, run as soon as it arrives.
        viewModel.activityActions.observe(viewLifecycleOwner) { action -> action(requireActivity()) }
    }

    companion object {
        private const val ARG_RES_NUM = "res_num"
        private const val ARG_ACCOUNT_NUMBER = "account_number"

        fun newInstance(resNum: String, accountNumber: String) =
            TransferOtpFragment().apply { arguments = bundleOf(ARG_RES_NUM to resNum, ARG_ACCOUNT_NUMBER to accountNumber) }
    }
}
