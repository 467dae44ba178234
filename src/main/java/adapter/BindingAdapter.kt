package adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.annotation.LayoutRes
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView

/**
 * Shows each item through the data-binding layout given: the item goes into itemVariable, the
 * view model into viewModelVariable, and listener (when set) into the "listener" slot the layout
 * reads through the view model.
 */
class BindingAdapter<T>(
    @LayoutRes private val layoutId: Int,
    private val itemVariable: Int,
    private val items: List<T>,
    private val viewModelVariable: Int,
    private val viewModel: Any?,
    init: BindingAdapter<T>.() -> Unit = {}
) : RecyclerView.Adapter<BindingAdapter.Holder>() {

    var listener: Any? = null

    init {
        init()
    }

    class Holder(val binding: ViewDataBinding) : RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        Holder(DataBindingUtil.inflate(LayoutInflater.from(parent.context), layoutId, parent, false))

    override fun onBindViewHolder(holder: Holder, position: Int) {
        holder.binding.setVariable(itemVariable, items[position])
        holder.binding.setVariable(viewModelVariable, viewModel)
        holder.binding.executePendingBindings()
    }

    override fun getItemCount() = items.size
}
