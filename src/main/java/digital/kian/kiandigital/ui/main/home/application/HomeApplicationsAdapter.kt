/*
 * Maps each application's staging state to one of four item layouts. The chosen layout id is used
 * both as the RecyclerView view type and as the switch for binding and taps. getItemViewType picks
 * the layout, onCreateViewHolder inflates that id, and onBindViewHolder asks for the type again to
 * decide deletability and which view model call a tap makes. The actual deletion is left to the
 * onDelete callback supplied by the owner.
 */
package digital.kian.kiandigital.ui.main.home.application

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import databinding.HomeApplicationItemBinding
import digital.kian.kiandigital.R
import digital.kian.kiandigital.data.model.onboarding.application.StagingStateEnum
import homelist.ApplicationItem

/**
 * The home list's applications, each in the layout of its staging state: the activation
 * placeholder explains the pending activation, a pending application shows its staging, any
 * other opens; applications still being filled in or in error can be deleted.
 */
class HomeApplicationsAdapter(
    private val items: List<ApplicationItem>,
    private val viewModel: HomeApplicationsViewModel,
    private val onDelete: (ApplicationItem) -> Unit
) : RecyclerView.Adapter<HomeApplicationsAdapter.Holder>() {

    class Holder(val binding: HomeApplicationItemBinding) : RecyclerView.ViewHolder(binding.root)

    override fun getItemCount() = items.size

    /**
     * The result is a layout resource id, not an index, and onCreateViewHolder inflates it
     * directly. Each branch must therefore name a layout whose binding is
     * HomeApplicationItemBinding, and every state not listed falls to the pending layout.
     */
    override fun getItemViewType(position: Int) = when (items[position].stagingStateEnum) {
        StagingStateEnum.ACTIVATION, StagingStateEnum.IMPORTED_LEAD -> R.layout.item_home_onboarding_activation
        StagingStateEnum.NEW, StagingStateEnum.DATA_ENTRY -> R.layout.item_home_onboarding_data_entry
        StagingStateEnum.ERROR -> R.layout.item_home_onboarding_error
        else -> R.layout.item_home_onboarding_pending
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        Holder(DataBindingUtil.inflate(LayoutInflater.from(parent.context), viewType, parent, false))

    override fun onBindViewHolder(holder: Holder, position: Int) {
        val item = items[position]
        val layout = getItemViewType(position)
        // The flag is true only for the data-entry and error layouts, that is, the NEW, DATA_ENTRY
        // and ERROR states.
        holder.binding.bind(item, layout == R.layout.item_home_onboarding_data_entry || layout == R.layout.item_home_onboarding_error)
        holder.binding.root.setOnClickListener {
            when (layout) {
                R.layout.item_home_onboarding_activation -> viewModel.showActivationDialog()
                R.layout.item_home_onboarding_pending -> viewModel.showStagingDialog(item)
                else -> viewModel.onItemClick(item)
            }
        }
        holder.binding.buttonDelete.setOnClickListener { onDelete(item) }
    }
}
