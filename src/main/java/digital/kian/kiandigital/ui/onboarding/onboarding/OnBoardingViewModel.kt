/*
 * Holds an onboarding application and sends the user to the screen its status and staging state
 * call for. handleApplicationResult stores the application, which runs and then clears any
 * callback queued by whenApplicationReady. It then copies the start-for value into viewState and,
 * if asked, runs proceedWithApplication. Each navigation goes through the navigator inside an
 * activityActions block, most of them in the deferred form. The state field becomes ERROR when the
 * staging state is ERROR, and getState reads it back.
 */
package digital.kian.kiandigital.ui.onboarding.onboarding

import android.app.Activity
import digital.kian.kiandigital.R
import digital.kian.kiandigital.data.model.onboarding.application.ApplicationStateEnum
import digital.kian.kiandigital.data.model.onboarding.application.OnBoardingApplication
import digital.kian.kiandigital.data.model.onboarding.application.StagingStateEnum
import digital.kian.kiandigital.data.model.onboarding.error.ErrorItem
import digital.kian.kiandigital.data.model.onboarding.error.ErrorStateEnum
import digital.kian.kiandigital.data.model.onboarding.stages.StageEnum
import digital.kian.kiandigital.ui.base.BaseViewModel
import livedata.SingleLiveEvent
import pi.StageMode
import navigation.OnBoardingNavigator
import navigation.OnBoardingViewState
import kotlin.properties.Delegates

class OnBoardingViewModel constructor(
    val viewState: OnBoardingViewState,
    private val navigator: OnBoardingNavigator
) : BaseViewModel() {
    @set:JvmName("assignNavigateOnLoad") var navigateOnLoad: Boolean = false
    private var applicationCallback: ((OnBoardingApplication) -> Unit)? = null
    private val loading = SingleLiveEvent(false)
    @set:JvmName("assignRetryAllowed") var retryAllowed: Boolean = false
    /**
     * Every assignment clears the pending callback, even a null one, so a callback from
     * whenApplicationReady runs at most once and only for a non-null application.
     */
    @set:JvmName("assignApplication") private var application: OnBoardingApplication? by Delegates.observable<OnBoardingApplication?>(null) { _, _, new ->
        if (new != null) {
            applicationCallback?.invoke(new)
        }
        applicationCallback = null
    }

    val progress = SingleLiveEvent<Boolean>()
    val errorVisible = SingleLiveEvent<Boolean>()

    private var state: StageMode = StageMode.NORMAL

    private fun navigateFetchSejamData() {
        activityActions.withActivityDeferred {
            navigator.openFetchSejamData(it)
        }
    }

    private fun navigateEsign() {
        activityActions.withActivityDeferred {
            // The application is read when the deferred block runs, not when navigateEsign is
            // called. applicationId uses !!, so a null application at that point throws, while
            // productCode and productType just pass null on.
            navigator.openStageScreen(
                it,
                application?.startOnboardingDto?.productCode,
                application!!.applicationInfo.applicationId,
                application?.applicationInfo?.productType
            )
        }
    }

    private fun navigateFallback() {
        activityActions.withActivityDeferred {
            navigator.openFallbackScreen(it)
        }
    }

    /**
     * Only FETCHSEJAMDATA and ESIGN lead to a screen; a null stage or any other value leaves the
     * user where they are.
     */
    fun navigateToStage(stage: StageEnum?) {
        when (stage) {
            StageEnum.FETCHSEJAMDATA -> navigateFetchSejamData()
            StageEnum.ESIGN -> navigateEsign()
            else -> {
                // other stages are not navigated to
            }
        }
    }

    /**
     * Picks the EMPTY error item with the smallest order: EMPTY items with orders 3 and 1 give the
     * stage of the order-1 item. With no EMPTY items, error is null and navigateToStage does
     * nothing.
     */
    private fun showEarliestError(application: OnBoardingApplication) {
        val error: ErrorItem? = application.errors.items
            .filter { errorItem -> errorItem.state == ErrorStateEnum.EMPTY }
            .minByOrNull { errorItem -> errorItem.order }
        navigateToStage(error?.stage)
    }

    /**
     * Does nothing when no application is stored. Rejected or closed applications go to the status
     * screen whatever their staging state, and that branch uses withActivity rather than the
     * deferred form.
     */
    private fun proceedWithApplication() {
        application?.let { onBoardingApplication ->
            when (onBoardingApplication.applicationInfo.applicationStatus) {
                ApplicationStateEnum.REJECTED, ApplicationStateEnum.CLOSED -> activityActions.withActivity {
                    navigator.showStatusScreen(it)
                }
                else -> when (onBoardingApplication.applicationInfo.stagingState) {
                    StagingStateEnum.NEW, StagingStateEnum.DATA_ENTRY ->
                        navigateToStage(onBoardingApplication.applicationInfo.currentStage)
                    // Pending e-sign only navigates when the status is CONFIRMED; any other status
                    // leaves the screen as it is.
                    StagingStateEnum.PENDING_ESIGN ->
                        when (onBoardingApplication.applicationInfo.applicationStatus) {
                            ApplicationStateEnum.CONFIRMED -> navigateEsign()
                            else -> Unit
                        }
                    // Nothing in this class sets state back to NORMAL, so later getState calls
                    // keep returning ERROR.
                    StagingStateEnum.ERROR -> {
                        state = StageMode.ERROR
                        showEarliestError(onBoardingApplication)
                    }
                    else -> {
                        navigateFallback()
                    }
                }
            }
        }
    }

    fun handleApplicationResult(application: OnBoardingApplication, handleProcess: Boolean) {
        // Storing first runs any pending callback before viewState is updated and before any
        // routing.
        setApplication(application)
        application.let {
            viewState.setStartOnboardingFor(application.startOnboardingDto.startOnboardingFor)
        }
        if (handleProcess) {
            proceedWithApplication()
        }
    }

    private fun setApplication(application: OnBoardingApplication) {
        this.application = application
    }

    fun setApplicationCallback(callback: ((OnBoardingApplication) -> Unit)?) {
        this.applicationCallback = callback
    }

    fun getApplicationCallback(): ((OnBoardingApplication) -> Unit)? = applicationCallback

    /**
     * Runs the callback at once if an application is stored. Otherwise it replaces any earlier
     * pending callback, and that earlier one never runs.
     */
    fun whenApplicationReady(callback: (OnBoardingApplication) -> Unit) {
        application?.let {
            callback(it)
        } ?: run {
            setApplicationCallback(callback)
        }
    }

    fun showProgress() {
        progress.setValue(true)
    }

    fun setRetryAllowed(retryAllowed: Boolean) {
        this.retryAllowed = retryAllowed
    }

    fun isRetryAllowed(): Boolean = retryAllowed

    fun setLoading(value: Boolean) {
        loading.setValue(value)
    }

    fun finishWithResult() {
        activityActions.withActivityDeferred {
            // The result is set before closing so that it is in place when the activity finishes,
            // and the transition is overridden right after the close call.
            it.setResult(Activity.RESULT_OK)
            navigator.closeOnboarding(it)
            it.overridePendingTransition(
                R.anim.anim_fixed_activity,
                R.anim.anim_zoom_out_activity
            )
        }
    }

    fun setupToolbar() {
        backArrowIconValue().setValue(R.drawable.vector_back_arrow_white_toolbar)
        toolbarIconValue().setValue(R.drawable.vector_close_white_toolbar)
        closeIconValue().setValue(R.drawable.vector_close_white_toolbar)
        viewState.toolbarBackground.setValue(R.color.lightMode_surface)
    }

    fun openNextScreen() {
        activityActions.withActivityDeferred {
            navigator.openNextScreenFor(it)
        }
    }

    fun setNavigateOnLoad(isNavigatingOnLoad: Boolean) {
        navigateOnLoad = isNavigatingOnLoad
    }

    fun getState() = state

    fun changeLoadingState(loading: Boolean) = setLoading(loading)
}
