/*
 * Takes the message from its arguments into the view model. On retry or close, it tells the view
 * model to run the matching navigation and then closes itself. Create it through newInstance,
 * since onBind reads the arguments with requireArguments.
 */
package digital.kian.kiandigital.ui.main.home.portfolio.nationalcode.error

import android.os.Bundle
import androidx.lifecycle.ViewModelProvider
import digital.kian.kiandigital.R
import digital.kian.kiandigital.ui.base.BaseBottomSheetFragment
import qa.DialogHomePortfolioNationalCodeErrorBinding

/**
 * The portfolio activation's error with its message; retry and close go where the navigator
 * takes them.
 */
class HomePortfolioNationalCodeErrorDialog :
    BaseBottomSheetFragment<HomePortfolioNationalCodeErrorViewModel, DialogHomePortfolioNationalCodeErrorBinding>() {

    override val layoutId = R.layout.dialog_home_portfolio_national_code_error
    override val viewModel by lazy {
        ViewModelProvider(this, viewModelFactory).get(HomePortfolioNationalCodeErrorViewModel::class.java)
    }

    override fun onBind(binding: DialogHomePortfolioNationalCodeErrorBinding) {
        // A null message, which newInstance accepts, is stored as null.
        viewModel.errorMessage.value = requireArguments().getString(ARG_MESSAGE)
        binding.setViewModel(viewModel)
        viewModel.retryEvent.observe(viewLifecycleOwner) {
            // In both handlers the navigation call comes first, while the dialog is still showing,
            // and dismiss follows.
            viewModel.subscribeRetryNavigation()
            dismiss()
        }
        viewModel.closeEvent.observe(viewLifecycleOwner) {
            viewModel.subscribeCloseNavigation()
            dismiss()
        }
    }

    companion object {
        const val TAG = "home_portfolio_national_code_error"
        private const val ARG_MESSAGE = "message"

        fun newInstance(message: String?) = HomePortfolioNationalCodeErrorDialog().apply {
            arguments = Bundle().apply { putString(ARG_MESSAGE, message) }
        }
    }
}
