/*
 * Wires a confirm-or-dismiss sheet to its view model. onBind copies the callback and both
 * arguments into the view model, and any resultState emission dismisses the sheet. newInstance is
 * how a request is passed; a sheet from the bare constructor has no arguments and takes the
 * markSucceeded path.
 */
package digital.kian.kiandigital.ui.broker

import android.os.Bundle
import androidx.lifecycle.ViewModelProviders
import digital.kian.kiandigital.R
import digital.kian.kiandigital.ui.base.BaseBottomSheetFragment
import qa.FragmentCancelBrokerChangeBottomSheetBinding

/**
 * Confirms cancelling a broker change request (brokerId, with the investor as fundCode) and runs
 * onDone once it is cancelled; without a request, confirming only closes it.
 */
class CancelBrokerChangeBottomSheet :
    BaseBottomSheetFragment<CancelBrokerChangeViewModel, FragmentCancelBrokerChangeBottomSheetBinding>() {

    /**
     * Must be assigned before the view is created, since onBind copies it into the view model
     * once.
     */
    var onDone: () -> Unit = {}

    override val layoutId = R.layout.fragment_cancel_broker_change_bottom_sheet

    override val viewModel: CancelBrokerChangeViewModel by lazy {
        ViewModelProviders.of(this, viewModelFactory).get(CancelBrokerChangeViewModel::class.java)
    }

    override fun onBind(binding: FragmentCancelBrokerChangeBottomSheetBinding) {
        viewModel.completeAction = onDone
        // Missing keys become empty strings, not null.
        viewModel.brokerId = arguments?.getString(BROKER_ID).orEmpty()
        viewModel.fundCode = arguments?.getString(FUND_CODE).orEmpty()
        binding.buttonConfirm.setOnClickListener {
            if (arguments == null) viewModel.markSucceeded() else viewModel.cancelBroker()
        }
        binding.buttonDismiss.setOnClickListener { dismiss() }
        // Any emitted value closes the sheet, whatever it holds.
        viewModel.resultState.observe(viewLifecycleOwner) { dismiss() }
    }

    companion object {
        const val TAG = "CancelBrokerChangeBottomSheet"
        private const val BROKER_ID = "broker_id"
        private const val FUND_CODE = "fund_code"

        fun newInstance(brokerId: String, fundCode: String) = CancelBrokerChangeBottomSheet().apply {
            arguments = Bundle().apply {
                putString(BROKER_ID, brokerId)
                putString(FUND_CODE, fundCode)
            }
        }
    }
}
