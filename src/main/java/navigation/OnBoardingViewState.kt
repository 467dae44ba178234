package navigation

import androidx.lifecycle.MutableLiveData
import digital.kian.kiandigital.R
import digital.kian.kiandigital.data.model.onboarding.application.StartOnboardingUser
import digital.kian.kiandigital.data.model.onboarding.stages.StageOrderModel
import javax.inject.Inject

/**
 * What the onboarding activity shows around its stages: the toolbar's title, background, close
 * button and message icon, and the progress header of the stage shown.
 */
class OnBoardingViewState @Inject constructor() {

    /** The header of a stage: its title, description, place among the stages and icon. */
    data class Progress(
        val title: String,
        val description: String,
        val stage: StageOrderModel?,
        val iconResource: Int
    )

    val progress = MutableLiveData<Progress?>()
    val loadingDone = MutableLiveData(false)
    val toolbarBackground = MutableLiveData<Int>()
    val closeButtonFlag = MutableLiveData(true)
    val messageFlag = MutableLiveData(false)
    val titleResource = MutableLiveData<Int>()

    /** The stage shown, with the one before it that back returns to. */
    var stageOrder: StageOrderModel? = null

    /** The application's Sejam data has been fetched. */
    var fetchedFlag = false

    var startOnboardingFor: StartOnboardingUser? = null
        private set

    fun setStartOnboardingFor(user: StartOnboardingUser?) {
        startOnboardingFor = user
        titleResource.value = if (user == null || user == StartOnboardingUser.MYSELF)
            R.string.onboarding_toolbar_title else R.string.onboarding_toolbar_title_other
    }
}
