/*
 * Backs a short recipient list that formats each row's amount and sets a header from a count.
 * Through the navigator, it opens one recipient's details in a dialog or the full list in a new
 * screen.
 */
package digital.kian.kiandigital.ui.kartable.requests.payment.recipients.top3

import kartable.Navigator
import androidx.lifecycle.MutableLiveData
import digital.kian.kiandigital.R
import digital.kian.kiandigital.ui.base.BaseViewModel
import helper.ActivityHelper
import digital.kian.kiandigital.util.resource.ResourceProvider
import yg.RecipientItem

class KartableTop3RecipientsViewModel(
    private val res: ResourceProvider,
    val navigator: Navigator
) : BaseViewModel() {

    /**
     * Must be assigned before openAll runs, because reading an unset lateinit property throws.
     */
    lateinit var recipients: ArrayList<RecipientItem>
    val headerTitle = MutableLiveData<String>()
    val showAll = MutableLiveData(false)

    fun amountText(item: RecipientItem): String {
        // A null amount yields an empty string rather than null, so the row always gets text.
        return item.amount?.let { ActivityHelper.formatAmount(it) }.orEmpty()
    }

    fun openDetails(item: RecipientItem) {
        dialogActions.show { navigator.openRecipientDetails(it, item) }
    }

    fun updateHeader(count: Int) {
        headerTitle.value = res.getFormattedString(
            R.string.kartable_payment_request_details_recipients_header_title,
            count
        )
    }

    fun openAll() {
        activityActions.show { navigator.openRecipients(it, recipients) }
    }
}
