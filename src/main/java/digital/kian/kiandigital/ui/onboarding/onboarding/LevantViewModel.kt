/*
 * Posts true on trigger after asking the activity to open the developer site, and also on refresh
 * alone.
 */
package digital.kian.kiandigital.ui.onboarding.onboarding

import digital.kian.kiandigital.ui.base.BaseViewModel
import livedata.SingleLiveEvent

class LevantViewModel : BaseViewModel() {
    val trigger = SingleLiveEvent<Boolean>()

    fun openDeveloperWebsite() {
        activityActions.call { urlHandler.openUrl(it, "https://studio.example/") }
        trigger.postValue(true)
    }

    fun refresh() {
        trigger.postValue(true)
    }
}
