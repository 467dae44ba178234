/*
 * Keeps the payment-type and transaction-type options of the fund transaction filter and their
 * selection state. The item lists are built once in init in a fixed order. selectFilters marks the
 * already chosen values before the sheet is shown. applySelection then gathers every selected
 * item, passes the result to the listener and posts applyResult so the sheet closes. onDismiss
 * posts the same event without calling the listener.
 */
package digital.kian.kiandigital.ui.fund.transactions.filter

import digital.kian.kiandigital.data.model.fund.transaction.FundTransactionTypeEnum
import digital.kian.kiandigital.data.model.fund.transaction.TransactionPaymentTypeEnum
import digital.kian.kiandigital.ui.base.BaseViewModel
import digital.kian.kiandigital.ui.fund.transactions.filter.FundTransactionFilterBottomSheet.FilterListener
import items.PaymentTypeItem
import items.TransactionTypeItem
import livedata.SingleLiveEvent

class FundTransactionFilterViewModel : BaseViewModel() {

    /**
     * Set by the sheet; when it is null, applySelection still posts applyResult but the chosen
     * filters are not passed anywhere.
     */
    var listener: FilterListener? = null

    val paymentTypeItems: List<PaymentTypeItem>
    val transactionTypeItems: List<TransactionTypeItem>

    val applyResult = SingleLiveEvent<Boolean>()

    init {
        paymentTypeItems = listOf(
            PaymentTypeItem(TransactionPaymentTypeEnum.CREDIT),
            PaymentTypeItem(TransactionPaymentTypeEnum.DEBIT)
        )

        transactionTypeItems = listOf(
            TransactionTypeItem(FundTransactionTypeEnum.BUY),
            TransactionTypeItem(FundTransactionTypeEnum.SELL)
        )
    }

    /**
     * Only sets flags to true and never clears them, so two calls with different lists leave the
     * union selected. A null list leaves that group unchanged. Example: payment [DEBIT] marks only
     * the second payment item.
     */
    fun selectFilters(payment: List<TransactionPaymentTypeEnum>?, transactionType: List<FundTransactionTypeEnum>?) {
        payment?.forEach { selectedType ->
            for (paymentItem in paymentTypeItems) {
                if (selectedType == paymentItem.type) {
                    paymentItem.isSelected = true
                    // Each enum value matches at most one item, so the search stops at the first
                    // match.
                    break
                }
            }
        }
        transactionType?.forEach { selectedType ->
            for (transactionTypeItem in transactionTypeItems) {
                if (selectedType == transactionTypeItem.type) {
                    transactionTypeItem.isSelected = true
                    break
                }
            }
        }
    }

    fun applySelection() {
        val selectedPaymentTypes = mutableListOf<TransactionPaymentTypeEnum>()
        val selectedTransactionTypes = mutableListOf<FundTransactionTypeEnum>()

        paymentTypeItems.forEach { paymentTypeItem ->
            if (paymentTypeItem.isSelected) {
                selectedPaymentTypes.add(paymentTypeItem.type)
            }
        }

        transactionTypeItems.forEach { transactionTypeItem ->
            if (transactionTypeItem.isSelected) {
                selectedTransactionTypes.add(transactionTypeItem.type)
            }
        }

        // The lists follow item order (CREDIT before DEBIT, BUY before SELL), not the order in
        // which the user picked them.
        listener?.onFiltersSelected(selectedPaymentTypes.toList(), selectedTransactionTypes.toList())
        applyResult.postValue(true)
    }

    fun onDismiss() {
        // Posts the same value as applySelection, so an observer cannot tell apply from dismiss by
        // the value alone.
        applyResult.postValue(true)
    }

}
