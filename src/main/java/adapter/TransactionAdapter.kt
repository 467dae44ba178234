package adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import dc.LayoutTypeProvider
import digital.kian.kiandigital.BR

/**
 * A list of rows of several layouts (the broker's transactions: day headers and transaction rows):
 * layoutTypes gives each row's view type and layout; a row's binding gets the item and view model.
 */
class TransactionAdapter<T>(
    private val layoutTypes: LayoutTypeProvider<T>,
    items: List<T>,
    private val viewModel: Any?
) : RecyclerView.Adapter<TransactionAdapter.Holder>() {

    private var items: List<T> = items.toList()

    class Holder(val binding: ViewDataBinding) : RecyclerView.ViewHolder(binding.root)

    fun updateItems(items: List<T>) {
        this.items = items.toList()
        notifyDataSetChanged()
    }

    override fun getItemCount() = items.size

    override fun getItemViewType(position: Int) = layoutTypes.getItemViewType(items[position])

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        Holder(DataBindingUtil.inflate(LayoutInflater.from(parent.context), layoutTypes.getLayoutId(viewType), parent, false))

    override fun onBindViewHolder(holder: Holder, position: Int) {
        holder.binding.setVariable(BR.viewModel, viewModel)
        holder.binding.setVariable(BR.item, items[position])
        holder.binding.executePendingBindings()
    }
}
