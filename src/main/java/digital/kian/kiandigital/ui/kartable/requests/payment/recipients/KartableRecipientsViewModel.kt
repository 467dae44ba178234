/*
 * Supplies display helpers for the recipients list: formatItemAmount formats an item's amount,
 * giving an empty string when it is null, and showItemDetails posts a dialog action asking the
 * navigator to show that item.
 */
package digital.kian.kiandigital.ui.kartable.requests.payment.recipients

import kartable.Navigator
import digital.kian.kiandigital.ui.base.BaseViewModel
import helper.ActivityHelper
import digital.kian.kiandigital.util.resource.ResourceProvider
import yg.RecipientItem

class KartableRecipientsViewModel(
    private val res: ResourceProvider,
    val navigator: Navigator
) : BaseViewModel() {

    fun formatItemAmount(item: RecipientItem): String {
        return item.amount
            ?.let { ActivityHelper.formatAmount(it) }
            .orEmpty()
    }

    fun showItemDetails(item: RecipientItem) {
        dialogActions.post {
            navigator.showRecipientDetails(it, item)
        }
    }

}
