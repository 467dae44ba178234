/*
 * Binds a fixed list to one row layout. Each row's binding receives the view model and its item
 * under the given variable ids, then runs its bindings at once. The list is set at construction
 * and has no setter, so changing the rows needs a new adapter.
 */
package adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.annotation.LayoutRes
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView

/** A list of one row layout: each row's binding gets its item and the view model under the given variable ids. */
class SimpleBindingAdapter<T, VM>(
    @LayoutRes private val layoutId: Int,
    private val itemVariableId: Int,
    private val items: List<T>,
    private val viewModelVariableId: Int,
    private val viewModel: VM
) : RecyclerView.Adapter<SimpleBindingAdapter.Holder>() {

    class Holder(val binding: ViewDataBinding) : RecyclerView.ViewHolder(binding.root)

    override fun getItemCount() = items.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        Holder(DataBindingUtil.inflate(LayoutInflater.from(parent.context), layoutId, parent, false))

    override fun onBindViewHolder(holder: Holder, position: Int) {
        holder.binding.setVariable(viewModelVariableId, viewModel)
        holder.binding.setVariable(itemVariableId, items[position])
        // Evaluates the bindings now rather than on the next frame, so the row is drawn with its
        // item straight away.
        holder.binding.executePendingBindings()
    }
}
