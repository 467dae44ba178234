/*
 * Shows a mixed list of date headers and order rows through ListAdapter. The first items are
 * submitted in init. Each view type is a layout id, and tapping a bound row reports the row and
 * its current position to OrderSelectionListener.
 */
package oe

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
import items.FundOrderDateHeader
import items.FundOrderListItem
import items.FundOrderRow
import qe.OrderSelectionListener

/** The order list: date headers and orders; tapping an order tells the listener. */
class FundOrderListAdapter(
    items: List<FundOrderListItem>,
    private val viewModel: ViewModel?,
    private val listener: OrderSelectionListener
) : ListAdapter<FundOrderListItem, FundOrderListAdapter.Holder>(Diff) {

    init {
        // Later changes must go through submitList, where Diff decides which rows move, change or
        // stay.
        submitList(items)
    }

    class Holder(val binding: ViewDataBinding) : RecyclerView.ViewHolder(binding.root)

    override fun getItemViewType(position: Int) =
        if (getItem(position) is FundOrderDateHeader) R.layout.item_fund_order_header else R.layout.item_fund_order

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        Holder(DataBindingUtil.inflate(LayoutInflater.from(parent.context), viewType, parent, false))

    override fun onBindViewHolder(holder: Holder, position: Int) {
        val item = getItem(position)
        holder.binding.setVariable(BR.item, item)
        holder.binding.setVariable(BR.viewModel, viewModel)
        if (item is FundOrderRow) {
            // bindingAdapterPosition is read at tap time, so the position stays correct after
            // items above it are added or removed.
            holder.itemView.setOnClickListener { listener.onItemToggled(item, holder.bindingAdapterPosition) }
        }
        // Applies the bindings now instead of on the next frame, so a recycled view never shows
        // the previous item's data.
        holder.binding.executePendingBindings()
    }

    private object Diff : DiffUtil.ItemCallback<FundOrderListItem>() {
        override fun areItemsTheSame(old: FundOrderListItem, new: FundOrderListItem) =
            if (old is FundOrderRow && new is FundOrderRow) old.selectable.id == new.selectable.id else old == new

        override fun areContentsTheSame(old: FundOrderListItem, new: FundOrderListItem) =
            if (old is FundOrderRow && new is FundOrderRow) old.selectable == new.selectable else old == new
    }
}
