/*
 * Shows a drawer menu of three row kinds: a header with the user's name and phone, action rows and
 * a help row. getItemViewType returns each row's layout id, which onCreateViewHolder inflates
 * directly, and onBindViewHolder casts the binding back by the item's kind. Action and help rows
 * pass their clicks to the view model; the header gets no listener.
 */
package adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import databinding.ItemDrawerHeaderBinding
import databinding.ItemDrawerManualBinding
import databinding.ItemDrawerMenuBinding
import digital.kian.kiandigital.R
import digital.kian.kiandigital.ui.main.MainViewModel
import menu.MenuItem

/**
 * The main screen's menu: the header, then the actions and the help entry, each handed to the view
 * model when clicked.
 */
class FundAdapter(
    private var items: List<MenuItem>,
    private val viewModel: MainViewModel
) : RecyclerView.Adapter<FundAdapter.Holder>() {

    class Holder(val binding: ViewDataBinding) : RecyclerView.ViewHolder(binding.root)

    fun updateItems(items: List<MenuItem>) {
        this.items = items
        notifyDataSetChanged()
    }

    override fun getItemCount() = items.size

    /**
     * The when covers all three kinds. The layout id serves as the view type, so a kind only ever
     * reuses holders inflated from its own layout.
     */
    override fun getItemViewType(position: Int) = when (items[position]) {
        is MenuItem.Header -> R.layout.item_drawer_header
        is MenuItem.Action -> R.layout.item_drawer_menu
        is MenuItem.Help -> R.layout.item_drawer_manual
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        Holder(DataBindingUtil.inflate(LayoutInflater.from(parent.context), viewType, parent, false))

    /**
     * Each cast matches the layout that getItemViewType chose for the same item. It holds only
     * while both whens map every kind to the same layout.
     */
    override fun onBindViewHolder(holder: Holder, position: Int) {
        when (val item = items[position]) {
            is MenuItem.Header -> (holder.binding as ItemDrawerHeaderBinding).apply {
                textDrawerHeaderName.text = item.fullName
                textDrawerHeaderPhone.text = item.phoneNumber
            }
            is MenuItem.Action -> (holder.binding as ItemDrawerMenuBinding).run {
                bindRow(imageDrawerMenuIcon, textDrawerMenuTitle, imageDrawerMenuArrow, item.icon, item.title, item.arrow)
                // The listener captures this item and is set again on every bind, so a recycled
                // row reports the item it now shows.
                root.setOnClickListener { viewModel.onMenuActionClicked(item) }
            }
            is MenuItem.Help -> (holder.binding as ItemDrawerManualBinding).run {
                bindRow(imageDrawerManualIcon, textDrawerManualTitle, imageDrawerManualArrow, item.icon, item.title, item.arrow)
                root.setOnClickListener { viewModel.onHelpItemClicked(item) }
            }
        }
    }

    private fun bindRow(icon: ImageView, title: TextView, arrow: ImageView, iconRes: Int, titleRes: Int, arrowRes: Int) {
        icon.setImageResource(iconRes)
        title.setText(titleRes)
        arrow.setImageResource(arrowRes)
    }
}
