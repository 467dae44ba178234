package qe

import items.FundOrderRow

/** Told when an order of the list is tapped. */
interface OrderSelectionListener {
    fun onItemToggled(item: FundOrderRow, position: Int)
}
