/*
 * Shows the environments the fragment pushes into items. Each row is bound to its model and
 * coloured by the view model from the item's selected flag, and a tap goes back to the view model,
 * which decides what selecting means.
 */
package digital.kian.kiandigital.ui.register.environment

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import bindings.ItemSelectEnvironmentBinding
import digital.kian.kiandigital.R
import digital.kian.kiandigital.data.model.environments.EnvironmentModel

/** The environments, the selected one in its own colour; a tap selects one. */
class SelectEnvironmentAdapter(
    private val viewModel: SelectEnvironmentViewModel
) : RecyclerView.Adapter<SelectEnvironmentAdapter.Holder>() {

    /**
     * Each assignment redraws every row through notifyDataSetChanged, so a new list where the
     * selection moved repaints both the old and the new selected row.
     */
    var items: List<EnvironmentModel> = emptyList()
        set(value) {
            field = value
            notifyDataSetChanged()
        }

    class Holder(val binding: ItemSelectEnvironmentBinding) : RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        Holder(DataBindingUtil.inflate(LayoutInflater.from(parent.context), R.layout.item_select_environment, parent, false))

    override fun getItemCount() = items.size

    override fun onBindViewHolder(holder: Holder, position: Int) {
        val item = items[position]
        holder.binding.setItem(item)
        // The background is set on every bind, not only for the selected row, so a recycled row
        // never keeps an earlier item's colour.
        holder.binding.root.setBackgroundColor(viewModel.getSelectionColor(item.selected))
        // The listener captures the item at bind time and is replaced whenever the holder is bound
        // again.
        holder.binding.root.setOnClickListener { viewModel.setCurrentEnvironment(item) }
    }
}
