/*
 * Maps transaction list items to RecyclerView view types and layouts by using the ordinal of each
 * item's TransactionTypeView.
 */
package digital.kian.kiandigital.data.model.transaction

import dc.LayoutTypeProvider

import digital.kian.kiandigital.ui.fund.etf.broker.home.transactions.list.TransactionListItem

class TransactionLayoutType : LayoutTypeProvider<TransactionListItem> {
    override fun getItemViewType(model: TransactionListItem): Int {
        // A null transactionTypeView throws.
        return model.transactionTypeView!!.ordinal
    }

    override fun getLayoutId(viewType: Int): Int {
        // The view type is an ordinal, so ordinal 2 maps back to TopItem and its layout.
        return TransactionTypeView.values()[viewType].layoutResId
    }
}
