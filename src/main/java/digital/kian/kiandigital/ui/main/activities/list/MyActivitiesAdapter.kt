/*
 * Builds the activities list from a flat list of day headers and day groups. Each item's layout id
 * is also its view type, so onCreateViewHolder can inflate straight from that id. At bind time, a
 * group inflates one activity row per activity into its container. Every row sends its taps to the
 * shared list view model.
 */
package digital.kian.kiandigital.ui.main.activities.list

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import bindings.ItemTransactionBinding
import bindings.ItemTransactionGroupBinding
import bindings.ItemTransactionHeaderBinding
import digital.kian.kiandigital.R
import gh.ActivityGroupItem
import gh.DateHeaderItem
import gh.MyActivityListItem

/**
 * The activities list: a header per day, then that day's activities as one group of rows.
 */
class MyActivitiesAdapter(
    private val items: List<MyActivityListItem>,
    private val viewModel: MyActivitiesListViewModel
) : RecyclerView.Adapter<MyActivitiesAdapter.Holder>() {

    class Holder(val binding: ViewDataBinding) : RecyclerView.ViewHolder(binding.root)

    override fun getItemCount() = items.size

    /**
     * The layout id returned here is the viewType handed to onCreateViewHolder. A header therefore
     * inflates item_transaction_header and a group inflates item_transaction_group, with no
     * separate mapping between them.
     */
    override fun getItemViewType(position: Int) = when (items[position]) {
        is DateHeaderItem -> R.layout.item_transaction_header
        is ActivityGroupItem -> R.layout.item_transaction_group
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        Holder(DataBindingUtil.inflate(LayoutInflater.from(parent.context), viewType, parent, false))

    override fun onBindViewHolder(holder: Holder, position: Int) {
        when (val item = items[position]) {
            is DateHeaderItem -> (holder.binding as ItemTransactionHeaderBinding).textTitle.text = item.title
            is ActivityGroupItem -> (holder.binding as ItemTransactionGroupBinding).run {
                // A recycled group holder still holds the rows of the group it last showed.
                // Without clearing it first, a group of 3 bound into a holder that had 2 rows
                // would show 5.
                activitiesContainer.removeAllViews()
                val inflater = LayoutInflater.from(root.context)
                item.activities.forEach { activity ->
                    val row = DataBindingUtil.inflate<ItemTransactionBinding>(inflater, R.layout.item_transaction, activitiesContainer, false)
                    row.bind(activity)
                    // Each row's listener captures its own activity, so a tap reports that
                    // activity and not the group or the position.
                    row.root.setOnClickListener { viewModel.onActivityClicked(activity) }
                    activitiesContainer.addView(row.root)
                }
            }
        }
    }
}
