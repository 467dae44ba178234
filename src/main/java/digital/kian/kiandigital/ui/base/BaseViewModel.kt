package digital.kian.kiandigital.ui.base

import android.content.Context
import android.content.Intent
import android.net.Uri

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.OnLifecycleEvent
import androidx.lifecycle.ViewModel

import toolbar.BackType
import toolbar.ToolbarType

import navigation.ActivityNavigator
import navigation.WebNavigator

import digital.kian.kiandigital.R
import digital.kian.kiandigital.data.model.response.error.ErrorModel
import digital.kian.kiandigital.ui.register.RegisterActivity

import analytics.ActionSource
import analytics.BiometricAction
import analytics.BiometricActionRequest
import analytics.EventLogger
import analytics.MetrixEventLogger

import digital.kian.kiandigital.ui.customview.KdAlertDialog

import repository.MainOtpTokenRepository
import repository.TokenRepository

import events.ActivityActions
import events.DialogActions
import livedata.SingleLiveEvent
import events.SnackbarActions

import kotlinx.coroutines.withContext
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

import androidx.browser.customtabs.CustomTabsIntent

import dao.ProfileDao

import preferences.PreferencesHelper

import config.BuildEnvironment

import storage.DataStore

import io.reactivex.disposables.CompositeDisposable

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel

abstract class BaseViewModel : ViewModel(), LifecycleObserver {

    /**
     * These lateinit fields must be assigned before any method that uses them runs. Otherwise
     * Kotlin throws UninitializedPropertyAccessException, for example in clearOrLogData.
     */
    lateinit var eventLogger: EventLogger
    lateinit var metrixEventLogger: MetrixEventLogger
    lateinit var dataStore: DataStore
    lateinit var preferencesHelper: PreferencesHelper
    lateinit var tokenRepository: TokenRepository
    lateinit var otpTokenRepository: MainOtpTokenRepository
    lateinit var profileDao: ProfileDao

    /**
     * This is a var, so replacing the object would leave existing observers on the old instance.
     * Setting the value through setToolbarConfig keeps them attached.
     */
    var toolbarTitle = MutableLiveData("")

    private val showLogo = MutableLiveData(true)
    private val showMenu = MutableLiveData(true)
    private val showSearch = MutableLiveData(true)
    private val showBackArrow = MutableLiveData(false)
    private val showCloseButton = MutableLiveData(false)
    private val showHelp = MutableLiveData(false)
    private val showNotifications = MutableLiveData(false)
    private val showChatButton = MutableLiveData(false)
    private val showProfile = MutableLiveData(false)
    private val showSettings = MutableLiveData(false)
    private val showInbox = MutableLiveData(false)

    private val backArrowIcon = MutableLiveData(R.drawable.vector_back_arrow)
    private val closeIcon = MutableLiveData(R.drawable.vector_close)
    private val inboxIcon = MutableLiveData(R.drawable.vector_inbox_outline_white_24dp)
    private val toolbarIcon = MutableLiveData(R.drawable.vector_close)

    private val openChatEvent = SingleLiveEvent<Boolean>()
    private val retryEvent = SingleLiveEvent<Boolean>()
    private val dismissEvent = SingleLiveEvent<Boolean>()
    private val reloadEvent = SingleLiveEvent<Boolean>()
    private val openProfileEvent = SingleLiveEvent<Boolean>()
    private val errorEvent = SingleLiveEvent<Boolean>()
    private val refreshProfileEvent = SingleLiveEvent<Boolean>()


    val disposables = CompositeDisposable()

    /** disposables, under the name some view models use. */
    val compositeDisposable get() = disposables

    /**
     * Use cases run in it (execute(scope, ...)) stop when the view model is cleared.
     */
    val scope = CoroutineScope(SupervisorJob() + Dispatchers.Main)

    /** scope, as some view models call it. */
    fun scope() = scope
    val activityActions by lazy { ActivityActions() }

    /** activityActions under the names some view models use. */
    val activityAction get() = activityActions
    val activityCommand get() = activityActions
    val activityCommands get() = activityActions
    val activityNavigation get() = activityActions
    val actionLiveData get() = activityActions

    /** Opens web pages in a browser tab (linkNavigator is the same, under another name). */
    val webNavigator by lazy { WebNavigator() }
    val linkNavigator get() = webNavigator
    val urlHandler get() = webNavigator
    val dialogActions by lazy { DialogActions() }

    /** dialogActions, under the name the live channels' view model uses. */
    val fragmentNavigation get() = dialogActions
    val fragmentAction get() = dialogActions

    val snackbarActions by lazy { SnackbarActions() }

    /** activityActions under the names the top-up and bill view models use. */
    fun dialogEvent() = activityActions
    fun navigationEvent() = activityActions
    fun navigationEvents() = activityActions
    /** The scope that use cases run in for as long as this view model lives. */
    fun lifecycleOwner() = scope
    fun activityEvent() = activityActions

    /** activityActions, as the ETF order detail's navigation events. */
    val navigationEvents get() = activityActions

    /** activityActions under the names the job-info step uses. */
    fun dateTrigger() = activityActions
    fun jobTrigger() = activityActions


    private val loadingState = SingleLiveEvent<Boolean>()
    private val hasFinishedLoading = SingleLiveEvent<Boolean>()

    private val navigator by lazy { ActivityNavigator() }

    /** Opens the fund pages of the web app at url (the pending-activation screen's fund step). */
    fun openFund(activity: android.app.Activity, url: String) = navigator.openFund(activity, url)
    private val refreshRequest = SingleLiveEvent<Boolean>()

    /**
     * The hook is registered at construction, so a postOpenChat call made before any observer
     * attaches still has it in place.
     */
    init {
        openChatEvent.observeForever {
            openChat()
        }
    }

    fun redirectToRegister(isLogout: Boolean) {
        // Stored data is cleared before navigating, so RegisterActivity starts with the profile
        // deletion already started and the tokens already reset.
        clearOrLogData(isLogout)
        activityActions.withActivity {
            // NEW_TASK together with CLEAR_TASK drops the whole back stack, so Back from
            // RegisterActivity can't return to a signed-in screen.
            navigator.startActivity(it, RegisterActivity::class.java, RegisterActivity.createArguments(false),
                Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
            )
            it.finish()
        }
    }

    fun openChat() {

        val customTabsIntent = CustomTabsIntent.Builder().build()
        // UAT builds open the UAT chat page. Every other environment opens the production page.
        val url = if(BuildEnvironment.isUat()) "https://pwa.uat.example/chat"
        else "https://pwa.example/chat"

        activityActions.withActivity {
            customTabsIntent.launchUrl(it, Uri.parse(url))
        }
    }

    /**
     * Each branch sets every flag it lists, so the result doesn't depend on the previous config,
     * except for showSettings.
     */
    fun setToolbarConfig(config: ToolbarType? = ToolbarType.DEFAULT, title: String = ""){
        toolbarTitle.setValue(title)
        // Passing null explicitly skips the default, so null or any type not listed below changes
        // no flag; the title is still set. Only DEFAULT writes showSettings, so HOME, ONBOARDING
        // and STAGING keep whatever value it had before.
        when (config) {
            ToolbarType.DEFAULT -> {
                showMenu.setValue(true)
                showSearch.setValue(true)
                showBackArrow.setValue(false)
                showCloseButton.setValue(false)
                showLogo.setValue(true)
                showHelp.setValue(false)
                showNotifications.setValue(false)
                showChatButton.setValue(false)
                showSettings.setValue(false)
                showProfile.setValue(false)
                showInbox.setValue(false)

            }
            ToolbarType.HOME -> {
                showMenu.setValue(true)
                showSearch.setValue(false)
                showBackArrow.setValue(false)
                showCloseButton.setValue(false)
                showLogo.setValue(false)
                showHelp.setValue(false)
                showNotifications.setValue(true)
                showChatButton.setValue(true)
                showProfile.setValue(false)
                showInbox.setValue(false)
            }
            ToolbarType.ONBOARDING -> {
                showMenu.setValue(false)
                showSearch.setValue(true)
                showBackArrow.setValue(false)
                showCloseButton.setValue(true)
                showLogo.setValue(false)
                showHelp.setValue(false)
                showNotifications.setValue(false)
                showChatButton.setValue(true)
                showProfile.setValue(false)
                showInbox.setValue(false)
            }
            ToolbarType.STAGING ->  {
                showMenu.setValue(true)
                showSearch.setValue(false)
                showBackArrow.setValue(false)
                showCloseButton.setValue(true)
                showLogo.setValue(true)
                showHelp.setValue(false)
                showNotifications.setValue(false)
                showChatButton.setValue(true)
                showProfile.setValue(false)
                showInbox.setValue(false)
            }
            else -> {}
        }
    }


    /**
     * Show error dialog with standard usage.
     */
    fun showError(context: Context, errorModel: ErrorModel){
        // If the message is null, the generic error text is shown. If the code is null, the
        // caption is an empty string instead of a formatted error code.
        KdAlertDialog.AlertDialogBuilder(context)
            .setIcon(R.drawable.vector_error_icon)
            .setMessage(errorModel.message ?: context.getString(R.string.general_error))
            .setCaption(errorModel.code?.let { context.getString(R.string.error_code, it) } ?: "")
            .build()
            .show()
    }

    /**
     * The sign-in behind a call ended. true: the refresh token expired, so the user is logged out;
     * false: the OTP token expired, so the stored data and the OTP token are cleared for a new OTP
     * sign-in. Either way RegisterActivity opens on a new task.
     */
    fun onTokenExpired(isRefreshTokenExpired: Boolean) = redirectToRegister(isRefreshTokenExpired)

    /**
     * A failed call's error in the standard error dialog.
     */
    fun showErrorMessage(error: ErrorModel) = showErrorDialog(error)

    /**
     * Show an activity base error dialog
     */
    fun showErrorDialog(error: ErrorModel){
        activityActions.withActivity {
            showError(it, error)
        }
    }

    /**
     * These hooks do nothing here. Subclasses override them and get lifecycle callbacks once this
     * object is registered as an observer.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
    open fun onCreate() {

    }

    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    open fun onStart() {

    }

    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
    open fun onResume() {

    }

    @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
    open fun onStop() {

    }


    /**
     * Disposes every subscription in disposables after the superclass call, so subclasses only
     * need to add to disposables, not dispose them.
     */
    override fun onCleared() {
        super.onCleared()
        disposables.dispose()
        scope.cancel()
    }

    /**
     * Clears the stored profile in the background, then either logs the user out
     * or only resets the preferences and the OTP token.
     */
    fun clearOrLogData(isLogout: Boolean) {
        GlobalScope.launch {
            withContext(Dispatchers.IO) {
                profileDao.deleteAll()
            }
        }

        // Logout keeps the other preferences and the OTP token but drops the token and the current
        // user. The other path wipes all preferences and the OTP token but leaves the token as it
        // is.
        if (isLogout) {
            tokenRepository.clearToken()
            // The current user is reset to an empty string, not removed.
            preferencesHelper.setCurrentUser("")
            eventLogger.log(BiometricAction.LOGOUT, BiometricActionRequest.Logout(ActionSource.SYSTEM))
        }else {
            preferencesHelper.clear()
            otpTokenRepository.clearOtpToken()
        }
    }

    /**
     * Comparing with true makes an unset (null) state count as not loading.
     */
    fun isLoading() =  loadingState.getValue() == true

    /** Shows loading; the screen picks how from the type. */
    fun startLoading(type: loading.LoadingType) = showLoading()

    open fun hideLoading() {
        loadingState.setValue(false)
    }

    open fun showLoading() {
        loadingState.setValue(true)
    }

    /**
     * The way the screen shows loading, under the names the screens set it by; LoadingType and
     * LoadingState have DEFAULT only, the one way there is.
     */
    fun setLoading(type: loading.LoadingType) = Unit
    fun setLoading(type: loading.LoadingState) = Unit
    fun setLoadingType(type: loading.LoadingType) = Unit
    fun setLoadingState(type: loading.LoadingType) = Unit

    /** The page's layout; PageType has DEFAULT only. */
    fun setPageType(type: page.PageType) = Unit

    /**
     * How the toolbar goes back: DEFAULT shows the back arrow, CLOSE the close button.
     */
    fun setBackType(type: BackType) {
        showBackArrow.setValue(type == BackType.DEFAULT)
        showCloseButton.setValue(type == BackType.CLOSE)
    }

    fun postOpenChat() {
        openChatEvent.setValue(true)
    }

    fun postError() {
        errorEvent.setValue(true)
    }

    fun postRetry() {
        retryEvent.setValue(true)
    }

    fun postDismiss() {
        dismissEvent.setValue(true)
    }

    fun postOpenProfile() {
        openProfileEvent.setValue(true)
    }

    fun postReload() {
        reloadEvent.setValue(true)
    }

    fun postRefreshProfile() {
        refreshProfileEvent.setValue(true)
    }

    /**
     * The getters return the mutable objects themselves, so any caller can also change the toolbar
     * state.
     */
    fun backArrowIconValue(): MutableLiveData<Int> {
        return backArrowIcon
    }

    fun closeIconValue(): MutableLiveData<Int> {
        return closeIcon
    }

    fun inboxIconValue(): MutableLiveData<Int> {
        return inboxIcon
    }

    fun toolbarIconValue(): MutableLiveData<Int> {
        return toolbarIcon;
    }

    fun retryEventValue(): SingleLiveEvent<Boolean> {
        return retryEvent;
    }

    fun dismissEventValue(): SingleLiveEvent<Boolean> {
        return dismissEvent
    }

    /** The toolbar's set of buttons, the title left to the screen. */
    fun setScreenType(type: ToolbarType) = setToolbarConfig(type, toolbarTitle.value.orEmpty())

    fun reloadEventValue(): SingleLiveEvent<Boolean> {
        return reloadEvent
    }

    fun getOpenProfileEventValue(): SingleLiveEvent<Boolean> {
        return openProfileEvent;
    }

    fun getLoadingStateValue(): SingleLiveEvent<Boolean> {
        return loadingState
    }

    fun getHasFinishedLoadingValue(): SingleLiveEvent<Boolean> {
        return hasFinishedLoading
    }

    fun getRefreshRequestValue(): SingleLiveEvent<Boolean> {
        return refreshRequest
    }

    fun getShowSearchValue(): MutableLiveData<Boolean> {
        return showSearch
    }

    fun getShowBackArrowValue(): MutableLiveData<Boolean> {
        return showBackArrow
    }

    fun getShowNotificationsValue(): MutableLiveData<Boolean> {
        return showNotifications
    }

    fun getShowChatButtonValue(): MutableLiveData<Boolean> {
        return showChatButton
    }

    fun getShowInboxValue(): MutableLiveData<Boolean> {
        return showInbox
    }

    fun getShowCloseButtonValue(): MutableLiveData<Boolean> {
        return showCloseButton
    }

    fun getShowHelpValue(): MutableLiveData<Boolean> {
        return showHelp
    }

    fun getShowMenuValue(): MutableLiveData<Boolean> {
        return showMenu
    }

    fun getShowLogoValue(): MutableLiveData<Boolean> {
        return showLogo
    }

    fun getShowProfileValue(): MutableLiveData<Boolean> {
        return showProfile
    }

    fun getShowSettingsValue(): MutableLiveData<Boolean> {
        return showSettings
    }

    /** The event logger under the name the risk screens use. */
    val bundleEventLogger get() = eventLogger
}
