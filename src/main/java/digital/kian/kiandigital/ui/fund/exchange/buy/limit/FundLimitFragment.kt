/*
 * Explains that the fund's buy limit applies and lets the user join its queue. onBind copies the
 * fund code, name, limit amount and limit state from the arguments into the view model. It then
 * wires the description, prompt and submit-enabled LiveData to the views and calls
 * updateViewState.
 */
package digital.kian.kiandigital.ui.fund.exchange.buy.limit

import android.os.Bundle
import databinding.FragmentFundLimitBinding
import digital.kian.kiandigital.R
import digital.kian.kiandigital.data.model.fund.limit.FundLimitState
import digital.kian.kiandigital.ui.base.BaseFragment
import digital.kian.kiandigital.ui.base.ViewModelScope

/** The fund's buy limit is reached (or the amount already queued): the user may join its queue. */
class FundLimitFragment : BaseFragment<FundLimitViewModel, FragmentFundLimitBinding>() {

    override val layoutId = R.layout.fragment_fund_limit
    override val viewModel by viewModels<FundLimitViewModel>(ViewModelScope.FRAGMENT)

    override fun onBind(binding: FragmentFundLimitBinding) {
        requireArguments().let {
            // The !! and the cast throw if an argument is missing; newInstance always writes all
            // four, so arguments built by it pass.
            viewModel.dsCode = it.getString(DS_CODE)!!
            viewModel.dsName = it.getString(DS_NAME)!!
            viewModel.limitAmount = it.getLong(AMOUNT)
            viewModel.fundLimitState = it.getSerializable(STATE) as FundLimitState
        }
        viewModel.descriptionText.observe(viewLifecycleOwner) { binding.textDescription.text = it }
        viewModel.promptText.observe(viewLifecycleOwner) { binding.textPrompt.text = it }
        viewModel.canSubmit.observe(viewLifecycleOwner) { binding.buttonSubmit.isEnabled = it }
        // Called after the arguments are in the view model and after the observers are attached.
        viewModel.updateViewState()
        binding.setViewModel(viewModel)
    }

    companion object {
        const val TAG = "FundLimitFragment"
        private const val DS_CODE = "ds_code"
        private const val DS_NAME = "ds_name"
        private const val AMOUNT = "amount"
        private const val STATE = "state"

        /**
         * A null amount is stored as 0.
         */
        fun newInstance(dsCode: String, dsName: String, amount: Long?, state: FundLimitState) = FundLimitFragment().apply {
            arguments = Bundle().apply {
                putString(DS_CODE, dsCode)
                putString(DS_NAME, dsName)
                putLong(AMOUNT, amount ?: 0L)
                putSerializable(STATE, state)
            }
        }
    }
}
