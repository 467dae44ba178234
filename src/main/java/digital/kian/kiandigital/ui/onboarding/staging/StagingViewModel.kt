/*
 * Holds the staging screen's state and turns it into screens through activityActions, which runs
 * each posted block against the hosting FragmentActivity. onApplicationStateChanged stores the
 * application and posts navigateToState with the type DialogType.of derives from it, using the
 * retryable flag as the open argument. The stored application is what navigateToState,
 * whenApplicationReady and showCancelDialog read, so all three do nothing until a state has
 * arrived. refreshEvent, finishEvent and retryEvent are SingleLiveEvent signals for the activity,
 * while loading and dialogType are plain LiveData it binds to.
 */
package digital.kian.kiandigital.ui.onboarding.staging

import android.app.Activity
import android.content.Intent
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.MutableLiveData
import digital.kian.kiandigital.data.model.onboarding.application.OnBoardingApplication
import digital.kian.kiandigital.ui.main.drawer.support.UsersSupportActivity
import digital.kian.kiandigital.ui.main.home.application.bottomsheets.ConfirmDeleteApplicationBottomSheet
import digital.kian.kiandigital.ui.onboarding.onboarding.OnBoardingActivity
import digital.kian.kiandigital.ui.onboarding.staging.overview.OnBoardingOverviewActivity
import digital.kian.kiandigital.ui.base.BaseViewModel
import homelist.ApplicationItem
import livedata.SingleLiveEvent
import mobile.app.core.data.model.application.staging.DialogType
import navigation.OnBoardingNavigator

/**
 * StagingActivity's state: the application it stages (loaded by the application manager) and the
 * screen its state calls for: its next stage to fill (523), its e-signature forms, its submission,
 * or nothing while it is pending. The menu cancels (deletes) the application or leaves the flow.
 */
class StagingViewModel(private val onBoardingNavigator: OnBoardingNavigator) : BaseViewModel() {

    val refreshEvent = SingleLiveEvent<Boolean>()
    val finishEvent = SingleLiveEvent<Boolean>()
    /** True when the menu is asked for. */
    val retryEvent = SingleLiveEvent<Boolean>()
    val dialogType = MutableLiveData<DialogType>()
    val loading = MutableLiveData(false)
    private var application: OnBoardingApplication? = null
    /**
     * Read each time a state arrives. Once set to false, later states are only shown, and no
     * screen is opened for them.
     */
    private var retryable = true

    fun onApplicationStateChanged(application: OnBoardingApplication) {
        this.application = application
        activityActions.post { navigateToState(it, DialogType.of(application), retryable) }
    }

    fun whenApplicationReady(block: (OnBoardingApplication) -> Unit) {
        application?.let(block)
    }

    /** Shows [type]; [open] also opens its screen (a cancelled data entry only shows the state). */
    fun navigateToState(activity: FragmentActivity, type: DialogType, open: Boolean?) {
        dialogType.value = type
        val application = application ?: return
        // dialogType is set before these checks, so the state is shown even when no screen opens.
        // A null open and a false open both stop here.
        if (open != true) return
        val info = application.applicationInfo
        when (type) {
            // The data-entry screen starts at the application's current stage, and its result
            // comes back to the activity under request code 523.
            DialogType.DATA_ENTRY -> activity.startActivityForResult(
                Intent(activity, OnBoardingActivity::class.java)
                    .putExtras(OnBoardingActivity.createBundle(info.applicationId, info.currentStage)), 523
            )
            DialogType.ESIGN -> onBoardingNavigator.openStageScreen(
                activity, application.startOnboardingDto.productCode, info.applicationId, info.productType
            )
            // Uses the overview's own REQUEST_CODE, so the activity can tell this result apart
            // from the other screens started here.
            DialogType.SUBMIT -> activity.startActivityForResult(
                Intent(activity, OnBoardingOverviewActivity::class.java).putExtras(OnBoardingOverviewActivity.createArgs(info.applicationId)),
                OnBoardingOverviewActivity.REQUEST_CODE
            )
            DialogType.PENDING -> Unit
        }
    }

    fun setRetryable(retryable: Boolean) {
        this.retryable = retryable
    }

    fun setLoading(loading: Boolean) {
        this.loading.value = loading
    }

    fun triggerRefresh() {
        refreshEvent.value = true
    }

    fun triggerFinish() {
        activityActions.post { it.finish() }
    }

    fun openMenu() {
        retryEvent.value = true
    }

    fun exitFlow() {
        activityActions.post { it.finish() }
    }

    fun showSupport() {
        activityActions.post { it.startActivityForResult(Intent(it, UsersSupportActivity::class.java), 527) }
    }

    /** Asks to delete the application; once deleted, the flow ends. */
    fun showCancelDialog() {
        val info = application?.applicationInfo ?: return
        activityActions.post { activity ->
            val item = ApplicationItem(false, info.productType?.name.orEmpty(), info.products.firstOrNull().orEmpty(),
                info.currentStage, info.stagingState ?: return@post, info.applicationId, info.stagingDescription, "", true, "")
            // The listener is registered under RESULT_DELETED and tied to the activity's
            // lifecycle. When the confirm sheet posts that result, the activity returns RESULT_OK
            // and finishes. If stagingState is null, the posted block returns before this point,
            // so no sheet is shown.
            activity.supportFragmentManager.setFragmentResultListener(ConfirmDeleteApplicationBottomSheet.RESULT_DELETED, activity) { _, _ ->
                activity.setResult(Activity.RESULT_OK)
                activity.finish()
            }
            ConfirmDeleteApplicationBottomSheet.newInstance(item)
                .show(activity.supportFragmentManager, ConfirmDeleteApplicationBottomSheet.TAG)
        }
    }
}
