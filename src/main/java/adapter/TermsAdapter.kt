/*
 * Lists strings in rows of the given layout, inflated as ItemTermBinding, so layoutId must be that
 * binding's layout. Each row gets its string, then onBind runs with the holder as receiver and the
 * row's position.
 */
package adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.annotation.LayoutRes
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import bindings.ItemTermBinding

/** The terms, one paragraph a row; onBind runs on each row (as its receiver) with its position. */
class TermsAdapter(
    @LayoutRes private val layoutId: Int,
    private var items: List<String>,
    private val onBind: RecyclerView.ViewHolder.(Int) -> Unit
) : RecyclerView.Adapter<TermsAdapter.Holder>() {

    class Holder(val binding: ItemTermBinding) : RecyclerView.ViewHolder(binding.root)

    /**
     * notifyDataSetChanged redraws every row; no diff is computed.
     */
    fun setItems(items: List<String>) {
        this.items = items
        notifyDataSetChanged()
    }

    override fun getItemCount() = items.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        Holder(DataBindingUtil.inflate(LayoutInflater.from(parent.context), layoutId, parent, false))

    override fun onBindViewHolder(holder: Holder, position: Int) {
        holder.binding.setItem(items[position])
        holder.onBind(position)
    }
}
