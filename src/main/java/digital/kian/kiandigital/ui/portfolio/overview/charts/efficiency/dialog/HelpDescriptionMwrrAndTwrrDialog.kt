/*
 * Binds the help sheet's layout to its view model and closes the sheet when the view model's
 * dismissEvent fires. That observer follows the view's lifecycle.
 */
package digital.kian.kiandigital.ui.portfolio.overview.charts.efficiency.dialog

import android.os.Bundle
import android.view.View
import androidx.lifecycle.ViewModelProvider
import databinding.FragmentHelpDescriptionMwrrTwrrBinding
import digital.kian.kiandigital.R
import digital.kian.kiandigital.ui.base.BaseBottomSheetFragment

/**
 * What MWRR and TWRR mean, with the help document to download; closes on its button.
 */
class HelpDescriptionMwrrAndTwrrDialog :
    BaseBottomSheetFragment<HelpDescriptionMwrrAndTwrrViewModel, FragmentHelpDescriptionMwrrTwrrBinding>() {

    override val layoutId = R.layout.fragment_help_description_mwrr_twrr

    /**
     * The view model comes from this sheet's own ViewModelProvider, so it lives as long as the
     * sheet does, not as long as its host.
     */
    override val viewModel by lazy {
        ViewModelProvider(this, viewModelFactory)[HelpDescriptionMwrrAndTwrrViewModel::class.java]
    }

    override fun onBind(binding: FragmentHelpDescriptionMwrrTwrrBinding) {
        super.onBind(binding)
        binding.viewModel = viewModel
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewModel.dismissEvent.observe(viewLifecycleOwner) { dismiss() }
    }
}
