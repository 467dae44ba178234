/*
 * Holds a fixed help image address and a one-shot event that showHelp fires with true.
 */
package digital.kian.kiandigital.ui.fund.overview.identityandfaq

import digital.kian.kiandigital.ui.base.BaseViewModel
import livedata.SingleLiveEvent

class FundOverviewFaqAndIdentityViewModel : BaseViewModel() {

    val imageUrl: String get() = "https://cdn.fundapp.example/uploads/images/help_pic.jpg"
    val helpVisible = SingleLiveEvent<Boolean>()

    fun showHelp() {
        // postValue allows calls from any thread; observers receive it on the main thread.
        helpVisible.postValue(true)
    }
}
