/*
 * Shows one broker transaction in a bottom sheet. onBind gives the view model a way to close the
 * sheet, passes it the transaction from the arguments and binds the layout.
 */
package digital.kian.kiandigital.ui.fund.etf.transactions.detail

import android.os.Bundle
import androidx.lifecycle.ViewModelProviders
import digital.kian.kiandigital.R
import digital.kian.kiandigital.data.model.fund.etf.transaction.BrokerageTransaction
import digital.kian.kiandigital.ui.base.BaseBottomSheetFragment
import qa.FragmentBrokerageTransactionDetailBinding

/** A broker transaction's details (amount, description, type, date), over the screen it was picked on. */
class BrokerageTransactionDetailFragment :
    BaseBottomSheetFragment<BrokerageTransactionDetailViewModel, FragmentBrokerageTransactionDetailBinding>() {

    override val layoutId = R.layout.fragment_brokerage_transaction_detail

    override val viewModel: BrokerageTransactionDetailViewModel by lazy {
        ViewModelProviders.of(this, viewModelFactory).get(BrokerageTransactionDetailViewModel::class.java)
    }

    override fun onBind(binding: FragmentBrokerageTransactionDetailBinding) {
        // The view model closes the sheet through this lambda, which is set before any other call
        // on it.
        viewModel.closeBottomSheetDialogAction = { dismiss() }
        viewModel.showDetail(requireArguments().getParcelable(TRANSACTION))
        binding.viewModel = viewModel
    }

    companion object {
        const val TAG = "BrokerageTransactionDetailFragment"
        private const val TRANSACTION = "transaction"

        /**
         * The transaction travels as a Parcelable argument, so it is rebuilt from the arguments
         * when the sheet is recreated.
         */
        fun newInstance(transaction: BrokerageTransaction) = BrokerageTransactionDetailFragment().apply {
            arguments = Bundle().apply { putParcelable(TRANSACTION, transaction) }
        }
    }
}
