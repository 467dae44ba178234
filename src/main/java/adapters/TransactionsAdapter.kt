/*
 * Shows date headers and transaction rows through ListAdapter, which diffs each submitted list
 * against the shown one and updates only the rows that changed. The init submits the constructor's
 * items; later lists go through submitList. Each row's layout id is its view type, and its binding
 * gets the row and the view model.
 */
package adapters

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.ViewModel
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import digital.kian.kiandigital.BR
import digital.kian.kiandigital.R
import listitem.DateHeader
import listitem.ListRow
import listitem.TransactionRow

/** The transaction list: date headers and transactions. */
class TransactionsAdapter(items: List<ListRow>, private val viewModel: ViewModel?) :
    ListAdapter<ListRow, TransactionsAdapter.Holder>(Diff) {

    init {
        submitList(items)
    }

    class Holder(val binding: ViewDataBinding) : RecyclerView.ViewHolder(binding.root)

    override fun getItemViewType(position: Int) =
        if (getItem(position) is DateHeader) R.layout.item_fund_transaction_header else R.layout.item_fund_transaction

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        Holder(DataBindingUtil.inflate(LayoutInflater.from(parent.context), viewType, parent, false))

    override fun onBindViewHolder(holder: Holder, position: Int) {
        holder.binding.setVariable(BR.item, getItem(position))
        holder.binding.setVariable(BR.viewModel, viewModel)
        holder.binding.executePendingBindings()
    }

    private object Diff : DiffUtil.ItemCallback<ListRow>() {
        /**
         * Two transaction rows count as the same item when their transaction ids match, so an
         * edited transaction is updated in place rather than removed and inserted. Any other pair,
         * such as two headers, falls back to equality.
         */
        override fun areItemsTheSame(old: ListRow, new: ListRow) =
            if (old is TransactionRow && new is TransactionRow) old.transaction.id == new.transaction.id else old == new

        override fun areContentsTheSame(old: ListRow, new: ListRow) =
            if (old is TransactionRow && new is TransactionRow) old.transaction == new.transaction else old == new
    }
}
