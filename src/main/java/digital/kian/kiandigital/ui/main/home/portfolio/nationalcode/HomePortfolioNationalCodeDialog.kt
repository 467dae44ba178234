package digital.kian.kiandigital.ui.main.home.portfolio.nationalcode

import android.os.Bundle
import androidx.lifecycle.ViewModelProvider
import digital.kian.kiandigital.R
import digital.kian.kiandigital.ui.base.BaseBottomSheetFragment
import qa.DialogHomePortfolioNationalCodeBinding

/**
 * Asks for the national code the portfolio is activated for; submit (enabled while the code is
 * valid) hands it to the screen below as the RESULT_NATIONAL_CODE fragment result.
 */
class HomePortfolioNationalCodeDialog :
    BaseBottomSheetFragment<HomePortfolioNationalCodeViewModel, DialogHomePortfolioNationalCodeBinding>() {

    override val layoutId = R.layout.dialog_home_portfolio_national_code
    override val viewModel by lazy {
        ViewModelProvider(this, viewModelFactory).get(HomePortfolioNationalCodeViewModel::class.java)
    }

    override fun onBind(binding: DialogHomePortfolioNationalCodeBinding) {
        binding.setViewModel(viewModel)
        viewModel.observe(viewLifecycleOwner)
        viewModel.loadingEvent.observe(viewLifecycleOwner) {
            parentFragmentManager.setFragmentResult(
                RESULT_NATIONAL_CODE, Bundle().apply { putString(KEY_NATIONAL_CODE, viewModel.nationalCode.value) }
            )
        }
        viewModel.successEvent.observe(viewLifecycleOwner) { dismiss() }
    }

    companion object {
        const val TAG = "home_portfolio_national_code"
        const val RESULT_NATIONAL_CODE = "home_portfolio_national_code"
        const val KEY_NATIONAL_CODE = "national_code"
    }
}
