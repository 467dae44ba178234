/*
 * Holds the background image address for a reward guide screen and a one-shot close event that the
 * screen fires through triggerClose.
 */
package digital.kian.kiandigital.ui.referral

import androidx.lifecycle.MutableLiveData
import digital.kian.kiandigital.ui.base.BaseViewModel
import livedata.SingleLiveEvent

class RewardGuidViewModel : BaseViewModel() {
    val closeEvent = SingleLiveEvent<Boolean>()

    /**
     * URL of the background image.
     */
    val backgroundImageUrl =
        MutableLiveData<String>("https://pwa.uat.app.example/_next/static/images/rewardGuideBg-29f5355ebc4581cedc6fa2b95e499a4a.jpg")

    fun triggerClose() {
        closeEvent.setValue(true)
    }
}
