/*
 * Runs the transaction list's filter sheet. Types that are already selected come in as
 * Serializable argument lists and are ticked through selectFilters. The host activity becomes the
 * view model's listener when it implements FilterListener. The sheet closes on the next
 * applyResult emission.
 */
package digital.kian.kiandigital.ui.fund.transactions.filter

import android.os.Bundle
import androidx.lifecycle.ViewModelProviders
import databinding.FragmentFundTransactionFilterBinding
import digital.kian.kiandigital.R
import digital.kian.kiandigital.data.model.fund.transaction.FundTransactionTypeEnum
import digital.kian.kiandigital.data.model.fund.transaction.TransactionPaymentTypeEnum
import digital.kian.kiandigital.ui.base.BaseBottomSheetFragment

/**
 * The transaction list's filter: payment types (credit, debit) and transaction types (buy, sell),
 * those of the list's current filter ticked; apply hands the choice to the activity that opened it.
 */
class FundTransactionFilterBottomSheet :
    BaseBottomSheetFragment<FundTransactionFilterViewModel, FragmentFundTransactionFilterBinding>() {

    /** Told the chosen types; empty lists when nothing of a group is ticked. */
    interface FilterListener {
        fun onFiltersSelected(paymentTypeList: List<TransactionPaymentTypeEnum>, transactionTypeList: List<FundTransactionTypeEnum>)
    }

    /** The list screen's side of the filter. */
    interface Listener : FilterListener {
        fun applyFilters(paymentTypeList: List<TransactionPaymentTypeEnum>, transactionTypeList: List<FundTransactionTypeEnum>)

        /**
         * So a list screen only writes applyFilters, and onFiltersSelected passes both lists
         * through unchanged.
         */
        override fun onFiltersSelected(paymentTypeList: List<TransactionPaymentTypeEnum>, transactionTypeList: List<FundTransactionTypeEnum>) =
            applyFilters(paymentTypeList, transactionTypeList)
    }

    override val viewModel: FundTransactionFilterViewModel by lazy {
        ViewModelProviders.of(this, viewModelFactory).get(FundTransactionFilterViewModel::class.java)
    }

    override val layoutId = R.layout.fragment_fund_transaction_filter

    override fun onBind(binding: FragmentFundTransactionFilterBinding) {
        val args = requireArguments()
        // Any other host leaves the listener null, so applying reaches no one.
        viewModel.listener = activity as? FilterListener
        // A missing argument casts to null and goes to selectFilters as null.
        @Suppress("UNCHECKED_CAST")
        viewModel.selectFilters(
            args.getSerializable(PAYMENT_TYPES) as List<TransactionPaymentTypeEnum>?,
            args.getSerializable(TRANSACTION_TYPES) as List<FundTransactionTypeEnum>?
        )
        binding.viewModel = viewModel
        // Dismisses on every emission, whatever its value.
        viewModel.applyResult.observe(viewLifecycleOwner) { dismiss() }
    }

    companion object {
        const val TAG = "FundTransactionFilterBottomSheet"
        private const val PAYMENT_TYPES = "payment_types"
        private const val TRANSACTION_TYPES = "transaction_types"

        fun newInstance(paymentTypes: List<TransactionPaymentTypeEnum>?, transactionTypes: List<FundTransactionTypeEnum>?) =
            FundTransactionFilterBottomSheet().apply {
                arguments = Bundle().apply {
                    // Copied into an ArrayList because List itself isn't Serializable. Null stays
                    // null.
                    putSerializable(PAYMENT_TYPES, paymentTypes?.let(::ArrayList))
                    putSerializable(TRANSACTION_TYPES, transactionTypes?.let(::ArrayList))
                }
            }
    }
}
