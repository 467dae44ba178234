/*
 * Holds title, description and button text for an identity section plus a one-shot loading flag,
 * and opens a URL by queuing a navigator call that receives the activity.
 */
package digital.kian.kiandigital.ui.fund.overview.identityandfaq

import androidx.lifecycle.MutableLiveData
import digital.kian.kiandigital.ui.base.BaseViewModel
import livedata.SingleLiveEvent
import navigation.Navigator

class FundOverviewIdentityViewModel(
    private val navigator: Navigator
) : BaseViewModel() {
    val title = MutableLiveData<String>()
    val description = MutableLiveData<String>()
    val buttonText = MutableLiveData<String>()
    val loadingVisible = SingleLiveEvent<Boolean>()

    fun openUrl(url: String) {
        activityActions.pushAction {
            navigator.openUrl(it, url)
        }
    }
}
