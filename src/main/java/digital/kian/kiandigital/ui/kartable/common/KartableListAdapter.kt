/*
 * Drives any list whose rows share one data-binding layout: onCreateViewHolder inflates layoutId
 * into a binding kept by Holder, and onBindViewHolder passes that binding, the item and its
 * position to the caller's bind lambda.
 */
package digital.kian.kiandigital.ui.kartable.common

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.annotation.LayoutRes
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView

/**
 * A list of one row layout; bind hands each row's binding its item.
 */
class KartableListAdapter<T, B : ViewDataBinding>(
    @LayoutRes private val layoutId: Int,
    private var items: List<T>,
    private val bind: (binding: B, item: T, position: Int) -> Unit
) : RecyclerView.Adapter<KartableListAdapter.Holder<B>>() {

    class Holder<B : ViewDataBinding>(val binding: B) : RecyclerView.ViewHolder(binding.root)

    /**
     * Replaces the list and redraws every row, because no per-item change is reported.
     */
    fun updateItems(items: List<T>) {
        this.items = items
        notifyDataSetChanged()
    }

    override fun getItemCount() = items.size

    /**
     * Inflates without attaching, since RecyclerView adds the row view itself.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        Holder<B>(DataBindingUtil.inflate(LayoutInflater.from(parent.context), layoutId, parent, false))

    override fun onBindViewHolder(holder: Holder<B>, position: Int) = bind(holder.binding, items[position], position)
}
