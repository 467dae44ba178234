/*
 * Runs a bank-account payment check in a bottom sheet. The user enters a bank code and account
 * number, a code is requested, and the received code is submitted for verification. Views are
 * found by id rather than through data binding. The view model's activityActions and dialogActions
 * emit lambdas that run against the activity or this sheet, and its error fields drive the error
 * text.
 */
package digital.kian.kiandigital.ui.fund.bankaccountotp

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
import digital.kian.kiandigital.R
import javax.inject.Inject

/**
 * A fund buy's payment from the user's bank account (the bank's API): the account is entered, the
 * bank sends its one-time password for the payment (its resNum), and the verified payment's
 * receipt opens.
 */
class VerifyOtpBankAccountBottomSheet : BottomSheetDialogFragment() {

    /**
     * Filled by AndroidSupportInjection in onAttach.
     */
    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    /**
     * Lazy, so the view model is first built in onViewCreated, after injection has set the
     * factory.
     */
    private val viewModel by lazy { ViewModelProvider(this, viewModelFactory).get(VerifyOtpBankAccountViewModel::class.java) }

    override fun onAttach(context: Context) {
        // Injected before super.onAttach so the factory exists before anything can use it.
        AndroidSupportInjection.inject(this)
        super.onAttach(context)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.fragment_verify_otp_bank_account, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The view model never holds the activity; it emits actions that run against it only while
        // the view is alive.
        viewModel.activityActions.observe(viewLifecycleOwner) { action -> action(requireActivity()) }
        viewModel.dialogActions.observe(viewLifecycleOwner) { action -> action(this) }
        val error = view.findViewById<TextView>(R.id.text_error)
        // A null value hides the error just as false does.
        viewModel.errorVisible.observe(viewLifecycleOwner) { error.visibility = if (it == true) View.VISIBLE else View.GONE }
        viewModel.errorText.observe(viewLifecycleOwner) { error.text = it }
        // Shown as the raw long with no formatting.
        view.findViewById<TextView>(R.id.text_amount).text = requireArguments().getLong(AMOUNT).toString()
        view.findViewById<View>(R.id.button_send_code).setOnClickListener {
            // Every field is read when the button is tapped, so later edits do not change a code
            // request that was already sent.
            viewModel.viewState.apply {
                bankCode.value = view.findViewById<EditText>(R.id.edit_bank_code).text.toString()
                accountNumber.value = view.findViewById<EditText>(R.id.edit_account_number).text.toString()
                // The payment resNum from newInstance is sent as branchCode.
                branchCode.value = requireArguments().getString(RES_NUM)
                // depositId repeats the account number just set.
                depositId.value = accountNumber.value
            }
            viewModel.sendOtpCodeService()
        }
        view.findViewById<View>(R.id.button_submit).setOnClickListener {
            // The entered code is passed on as typed; no check for emptiness happens here.
            viewModel.verifyService(view.findViewById<EditText>(R.id.edit_code).text.toString())
        }
    }

    companion object {
        const val TAG = "VerifyOtpBankAccountBottomSheet"
        private const val AMOUNT = "amount"
        private const val RES_NUM = "payment_res_num"

        fun newInstance(amount: Long, paymentResNum: String) = VerifyOtpBankAccountBottomSheet().apply {
            // bundleOf stores the amount as a Long, which getLong reads back.
            arguments = bundleOf(AMOUNT to amount, RES_NUM to paymentResNum)
        }
    }
}
