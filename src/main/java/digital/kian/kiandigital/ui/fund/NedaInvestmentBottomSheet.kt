/*
 * Asks the user to confirm a change to profit reinvestment for one fund. The current state and the
 * fund code come in through newInstance, and the description text follows the current state.
 * Confirming always submits. Closing submits only when reinvesting is currently on; otherwise it
 * just dismisses. After a submit, the sheet closes only when successEvent emits.
 */
package digital.kian.kiandigital.ui.fund

import android.os.Bundle
import androidx.lifecycle.ViewModelProvider
import databinding.FragmentNedaInvestmentBottomsheetBinding
import digital.kian.kiandigital.R
import digital.kian.kiandigital.ui.base.BaseBottomSheetFragment

/**
 * Reinvesting the fund's profit: agreeing turns it on; declining turns it off where it is on and
 * else just closes. The view model's nationalCode carries the fund code its request sends.
 */
class NedaInvestmentBottomSheet : BaseBottomSheetFragment<NedaInvestmentViewModel, FragmentNedaInvestmentBottomsheetBinding>() {

    override val layoutId = R.layout.fragment_neda_investment_bottomsheet
    override val viewModel by lazy {
        ViewModelProvider(this, viewModelFactory).get(NedaInvestmentViewModel::class.java)
    }

    override fun onBind(binding: FragmentNedaInvestmentBottomsheetBinding) {
        val reinvesting = requireArguments().getBoolean(REINVEST)
        // Must be set before the binding so the layout and the request see the fund code.
        viewModel.nationalCode.value = requireArguments().getString(DS_CODE)
        binding.setViewModel(viewModel)
        // The true state shows the "on" description and the false state the "off" one.
        binding.textDescription.setText(if (reinvesting) R.string.reinvest_on_description else R.string.reinvest_off_description)
        viewModel.confirmEvent.observe(viewLifecycleOwner) { viewModel.submit() }
        // Example: with reinvest true, closing sends the request instead of closing; with false it
        // only dismisses.
        viewModel.closeEvent.observe(viewLifecycleOwner) { if (reinvesting) viewModel.submit() else dismiss() }
        // On both submit paths the sheet stays open until successEvent emits, not merely until the
        // request is sent.
        viewModel.successEvent.observe(viewLifecycleOwner) { dismiss() }
    }

    companion object {
        const val TAG = "NedaInvestmentBottomSheet"
        private const val REINVEST = "reinvest"
        private const val DS_CODE = "ds_code"

        fun newInstance(reinvest: Boolean, dsCode: String) = NedaInvestmentBottomSheet().apply {
            arguments = Bundle().apply {
                putBoolean(REINVEST, reinvest)
                putString(DS_CODE, dsCode)
            }
        }
    }
}
