package listener

import model.FundPendingItem

/** Told when a pending order of the list is tapped. */
interface FundPendingItemListener {
    fun onItemClick(item: FundPendingItem)
}
