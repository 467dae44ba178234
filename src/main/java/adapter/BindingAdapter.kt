package adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.annotation.LayoutRes
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import digital.kian.kiandigital.BR

/**
 * A list whose rows are the layout's bindings: each row gets its item and the view model in the
 * given binding variables, then onBind runs on the row's binding with its position.
 */
open class BindingAdapter<T, B : ViewDataBinding>(
    @LayoutRes private val layoutId: Int,
    private val itemVariable: Int,
    private var items: List<T>,
    private val viewModelVariable: Int,
    private val viewModel: Any?,
    private val onBind: B.(Int) -> Unit = {}
) : RecyclerView.Adapter<BindingAdapter.Holder<B>>() {

    constructor(@LayoutRes layoutId: Int, items: List<T>, viewModel: Any?, onBind: B.(Int) -> Unit = {}) :
        this(layoutId, BR.item, items, BR.viewModel, viewModel, onBind)

    class Holder<B : ViewDataBinding>(val binding: B) : RecyclerView.ViewHolder(binding.root)

    /**
     * Replaces the items; the caller notifies the change.
     */
    fun setItems(items: List<T>) {
        this.items = items
    }

    override fun getItemCount() = items.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        Holder<B>(DataBindingUtil.inflate(LayoutInflater.from(parent.context), layoutId, parent, false))

    override fun onBindViewHolder(holder: Holder<B>, position: Int) {
        holder.binding.setVariable(itemVariable, items[position])
        holder.binding.setVariable(viewModelVariable, viewModel)
        holder.binding.onBind(position)
        holder.binding.executePendingBindings()
    }
}
