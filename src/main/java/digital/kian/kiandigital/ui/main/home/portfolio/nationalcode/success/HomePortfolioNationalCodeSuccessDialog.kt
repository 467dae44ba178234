/*
 * Binds the view model and closes on any doneEvent emission; TAG is the name it is shown under.
 */
package digital.kian.kiandigital.ui.main.home.portfolio.nationalcode.success

import androidx.lifecycle.ViewModelProvider
import digital.kian.kiandigital.R
import digital.kian.kiandigital.ui.base.BaseBottomSheetFragment
import qa.DialogHomePortfolioNationalCodeSuccessBinding

/**
 * The portfolio is activated; done closes.
 */
class HomePortfolioNationalCodeSuccessDialog :
    BaseBottomSheetFragment<HomePortfolioNationalCodeSuccessViewModel, DialogHomePortfolioNationalCodeSuccessBinding>() {

    override val layoutId = R.layout.dialog_home_portfolio_national_code_success
    override val viewModel by lazy {
        ViewModelProvider(this, viewModelFactory).get(HomePortfolioNationalCodeSuccessViewModel::class.java)
    }

    override fun onBind(binding: DialogHomePortfolioNationalCodeSuccessBinding) {
        binding.setViewModel(viewModel)
        // The event's value is never read, so each emission closes the dialog.
        viewModel.doneEvent.observe(viewLifecycleOwner) { dismiss() }
    }

    companion object {
        const val TAG = "home_portfolio_national_code_success"
    }
}
