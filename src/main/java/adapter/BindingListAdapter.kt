package adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.annotation.LayoutRes
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import digital.kian.kiandigital.BR

/**
 * A list of one row layout: each row's binding gets its item and the view model under the given
 * variable ids (BR.item and BR.viewModel unless named), and its position under BR.position as
 * onBind leaves it.
 */
class BindingListAdapter<T>(
    @LayoutRes private val layoutId: Int,
    private val itemVariableId: Int,
    private var items: List<T>,
    private val viewModelVariableId: Int,
    private val viewModel: Any?,
    private val onBind: (Row.(Int) -> Unit)? = null
) : RecyclerView.Adapter<BindingListAdapter.Holder>() {

    constructor(
        @LayoutRes layoutId: Int,
        items: List<T>,
        viewModel: Any?,
        onBind: (Row.(Int) -> Unit)? = null
    ) : this(layoutId, BR.item, items, BR.viewModel, viewModel, onBind)

    class Holder(val binding: ViewDataBinding) : RecyclerView.ViewHolder(binding.root)

    /** What onBind may set on a row before it is bound. */
    class Row(val binding: ViewDataBinding, var position: Int)

    fun updateItems(items: List<T>) {
        this.items = items
        notifyDataSetChanged()
    }

    override fun getItemCount() = items.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        Holder(DataBindingUtil.inflate(LayoutInflater.from(parent.context), layoutId, parent, false))

    override fun onBindViewHolder(holder: Holder, position: Int) {
        val row = Row(holder.binding, position)
        onBind?.invoke(row, position)
        holder.binding.setVariable(BR.position, row.position)
        holder.binding.setVariable(viewModelVariableId, viewModel)
        holder.binding.setVariable(itemVariableId, items[position])
        holder.binding.executePendingBindings()
    }
}
