/*
 * Shows an informational bottom sheet about brokers. It binds its view model to the layout and
 * dismisses itself when the view model's infoTrigger emits.
 */
package digital.kian.kiandigital.ui.broker

import androidx.lifecycle.ViewModelProviders
import databinding.FragmentWhatIsBrokerBottomSheetBinding
import digital.kian.kiandigital.R
import digital.kian.kiandigital.ui.base.BaseBottomSheetFragment

/** What a broker is; its button closes it. */
class WhatIsBrokerBottomSheet : BaseBottomSheetFragment<WhatIsBrokerViewModel, FragmentWhatIsBrokerBottomSheetBinding>() {

    override val layoutId = R.layout.fragment_what_is_broker_bottom_sheet

    override val viewModel: WhatIsBrokerViewModel by lazy {
        ViewModelProviders.of(this, viewModelFactory).get(WhatIsBrokerViewModel::class.java)
    }

    override fun onBind(binding: FragmentWhatIsBrokerBottomSheetBinding) {
        binding.setViewModel(viewModel)
        // Observed with the view's lifecycle, so an emission after the view is destroyed does not
        // reach dismiss.
        viewModel.infoTrigger.observe(viewLifecycleOwner) { dismiss() }
    }

    companion object {
        const val TAG = "WhatIsBrokerBottomSheet"
    }
}
