/*
 * Drives the app's main screen. Construction sets a version label and starts five requests: remote
 * config, remote profile, a device-version check, the person's businesses and the fund list. Each
 * request's result comes back to a private handler that writes LiveData fields for the screen to
 * observe. Tab and menu methods turn clicks into navigation through activityActions, and most tab
 * methods also toggle mainTabVisible. The config result decides referralDisabled, which is then
 * saved and gates a one-time referral prompt. The profile is stored by either profile handler and
 * feeds the side menu, which is rebuilt on every resume.
 */
package digital.kian.kiandigital.ui.main

import analytics.BiometricAction
import analytics.MetrixEvent
import androidx.lifecycle.MutableLiveData
import business.GetPersonBusinessesUseCase
import com.google.firebase.messaging.FirebaseMessaging
import device.DeviceUtil
import dialog.AppDialog
import digital.kian.kiandigital.R
import digital.kian.kiandigital.data.model.config.ConfigModel
import digital.kian.kiandigital.data.model.fund.FundInformationListResponse
import digital.kian.kiandigital.data.model.fund.overview.FundOverview
import digital.kian.kiandigital.data.model.home.fund.FundListItem
import digital.kian.kiandigital.data.model.home.fund.FundSwitch
import digital.kian.kiandigital.data.model.home.fund.HomeFundModel
import digital.kian.kiandigital.data.model.kartable.PersonBusinessesResponseModel
import digital.kian.kiandigital.data.model.payment.AllIbanResponseModel
import digital.kian.kiandigital.data.model.referral.ReferralTypeCategory
import digital.kian.kiandigital.data.model.referral.ShowAbleResponse
import digital.kian.kiandigital.data.model.response.APIResponse
import digital.kian.kiandigital.data.model.response.ErrorResponse
import digital.kian.kiandigital.data.model.response.SuccessResponse
import digital.kian.kiandigital.data.model.response.error.ErrorStatus
import digital.kian.kiandigital.data.model.user.Profile
import digital.kian.kiandigital.di.module.network.ServerConfigs
import digital.kian.kiandigital.ui.base.BaseViewModel
import digital.kian.kiandigital.util.SecretFields
import formatting.formatForDisplay
import fund.FundNavigator
import eb.GetListOfFundsUseCase
import livedata.SingleLiveEvent
import menu.MenuItem
import navigation.Navigator
import navigation.TabType
import navigation.TabViewState
import okhttp3.ResponseBody
import preferences.AppPreferencesHelper
import referral.ShowAbleModalsUseCase
import features.DisabledFeature
import ab.RemoteConfigUseCase
import digital.kian.kiandigital.util.resource.ResourceProvider
import repository.MainOtpTokenRepository
import repository.TokenRepository
import profile.GetLocalProfileUseCase
import profile.GetRemoteProfileUseCase
import user.RegisterDeviceUseCase
import yb.UpdateDeviceUseCase

/**
 * Receives its navigators, preferences, use cases and repositories through the constructor;
 * mNavigator and tabViewState are public so the screen can use them directly.
 */
class MainViewModel(
    val mNavigator: Navigator,
    private val fundNavigator: FundNavigator,
    private val kartableNavigator: kartable.Navigator,
    private val appPreferencesHelper: AppPreferencesHelper,
    private val getLocalProfileUseCase: GetLocalProfileUseCase,
    private val getRemoteProfileUseCase: GetRemoteProfileUseCase,
    private val getPersonBusinessesUseCase: GetPersonBusinessesUseCase,
    private val remoteConfigUseCase: RemoteConfigUseCase,
    private val updateDeviceUseCase: UpdateDeviceUseCase,
    private val registerDeviceUseCase: RegisterDeviceUseCase,
    private val showAbleModalsUseCase: ShowAbleModalsUseCase,
    private val getListOfFundsUseCase: GetListOfFundsUseCase,
    private val deviceUtil: DeviceUtil,
    private val resourceProvider: ResourceProvider,
    private val mainOtpTokenRepository: MainOtpTokenRepository,
    private val mainTokenRepository: TokenRepository,
    private val secretFields: SecretFields,
    val tabViewState: TabViewState,
    private val serverConfigs: ServerConfigs
) : BaseViewModel() {
    //region Navigation and General Controls
    val mainTabVisible = MutableLiveData<Boolean>(true)

    /**
     * The home tab is the only tab method that sets mainTabVisible to true; the reward and
     * fund-picker methods leave it as the previous tab set it.
     */
    fun openHomeTab() {
        mainTabVisible.setValue(true)
        activityActions.perform { activity ->
            tabViewState.selectTab(TabType.HOME, activity)
        }
    }

    fun openKartableTab() {
        mainTabVisible.setValue(false)
        activityActions.perform { activity ->
            tabViewState.selectTab(TabType.KARTABLE, activity)
        }
    }

    fun openRewardTab() {
        activityActions.perform { activity ->
            tabViewState.selectTab(TabType.REWARD, activity)
        }
    }

    /**
     * The tab view is logged to both the Metrix logger and the event logger before the tab is
     * selected.
     */
    fun openEadeaTab() {
        mainTabVisible.setValue(false)
        this.metrixEventLogger.logEvent(MetrixEvent.EADEA_TAB_VIEW);
        this.eventLogger.logEvent(BiometricAction.EADEA_TAB_VIEW);
        activityActions.perform { activity ->
            tabViewState.selectTab(TabType.EADEA, activity)
        }
    }

    fun openActivitiesTab() {
        mainTabVisible.setValue(false)
        activityActions.perform { activity ->
            tabViewState.selectTab(TabType.ACTIVITIES, activity)
        }
    }

    fun openMoreTab() {
        mainTabVisible.setValue(false)
        activityActions.perform { activity ->
            tabViewState.selectTab(TabType.MORE, activity)
        }
    }

    /**
     * The business screen opens through the navigator rather than through tabViewState, so the
     * selected tab does not change.
     */
    fun openBusinessTab() {
        activityActions.perform { activity ->
            mNavigator.openBusiness(activity);
        }
    }

    fun openFundPicker() {
        activityActions.perform { activity ->
            tabViewState.selectTab(TabType.FUND_PICKER, activity)
        }
    }

    fun openTerms() {
        activityActions.perform { activity ->
            mNavigator.openTerms(activity);
        }
    }

    /**
     * Passes the referral type id and the flag true to the fund navigator, with completeAction as
     * the callback.
     */
    fun openReferral(referralTypeId: Long) {
        activityActions.perform { activity ->
            fundNavigator.openReferral(activity, referralTypeId, true, {
                completeAction()
            });
        }
    }

    /**
     * Returns at once if the fund list has not been loaded. Only funds whose relationPriority
     * equals 6 count; if none match, nothing happens.
     */
    fun openPriorityFund() {
        val fundList = this.fundList.value ?: return
        val filteredFundList: ArrayList<FundListItem> = arrayListOf();

        filteredFundList.addAll(fundList.filter { item: FundListItem ->
            item.relationPriority == 6;
        });

        if (filteredFundList.isNotEmpty()) {
            // Example: priorities 1, 6, 6 with no selected fund go to fund selection; the same
            // list with a selected fund opens that fund.
            if (selectedFund.value == null) {
                activityActions.perform { activity ->
                    mNavigator.navigateToFundSelection(activity);
                }
            } else {
                activityActions.perform { activity ->
                    mNavigator.navigateToSelectedFund(activity);
                }
            }
        }
    }

    fun completeAction() {
    }

    /**
     * Precondition: selectedBusiness must be set, because the !! throws NullPointerException when
     * it is null.
     */
    fun openBusinessDetail() {
        activityActions.perform { activity ->
            kartableNavigator.openBusinessDetail(activity, this.selectedBusiness.value!!);
        }
    }

    fun markTabRefreshPending() {
        tabRefreshPending = true
    }
    //endregion

    //region State and Visibility Flags
    val tabSelected = MutableLiveData<Boolean>(false)
    /**
     * SingleLiveEvent fields carry one-shot signals, while MutableLiveData fields hold state that
     * is replayed to new observers.
     */
    val fundsVisible = SingleLiveEvent<Boolean>()
    val menuItems = MutableLiveData<List<MenuItem>>()
    /**
     * Set to true by every menu click handler and by requestMenuRefresh.
     */
    val menuClicked = SingleLiveEvent<Boolean>()
    val menuOpen = MutableLiveData<Boolean>(false)
    /**
     * Starts true, so the screen treats itself as loading until something clears it.
     */
    val loadingVisible = MutableLiveData<Boolean>(true)
    //endregion

    //region UI Data
    val fundSwitch = MutableLiveData<FundSwitch>(FundSwitch.MAIN)
    /**
     * Starts as an empty list, so the first value observers see is not null.
     */
    val homeFunds = MutableLiveData<List<HomeFundModel>>(listOf())
    /**
     * Filled only by a successful fund-list response; on an error it keeps its previous value.
     */
    val fundInformation = MutableLiveData<FundInformationListResponse>()
    val nameInput = SingleLiveEvent("")
    val privacyAccepted = SingleLiveEvent(false)
    val fundsEnabled = SingleLiveEvent(false)
    private val fundOverviews = MutableLiveData<List<FundOverview>>()
    /**
     * Becomes true only for a non-empty businesses list and false only on an error. An empty or
     * null list on success leaves it unchanged.
     */
    val hasBusinesses = SingleLiveEvent(false)
    val hasPendingVerification = SingleLiveEvent(false)
    val businessesResponse = MutableLiveData<PersonBusinessesResponseModel>()
    val amountPairs = SingleLiveEvent<Pair<String, Int>>()
    val ibanResult = SingleLiveEvent<AllIbanResponseModel.AllIbanResponseModelItem>()
    val businessRefresh = SingleLiveEvent<Boolean>()
    val selectedBusiness = MutableLiveData<PersonBusinessesResponseModel.Businesse>()
    val pendingCount = MutableLiveData<Int>()
    /**
     * Whether this is null decides which branch openPriorityFund takes.
     */
    val selectedFund = MutableLiveData<FundListItem>()
    val fundList = MutableLiveData<ArrayList<FundListItem>>()
    val refreshRequired = SingleLiveEvent<Boolean>()
    //endregion

    //region Data for Dialogs and Refreshes
    // true while the referral feature is disabled by the remote config
    val referralDisabled = MutableLiveData<Boolean>(true)
    /**
     * One-shot signal for the screen to request a token refresh.
     */
    val tokenRefreshRequest = SingleLiveEvent<Boolean>()
    val selectedTabVisible = MutableLiveData<Boolean>()
    var isRestored = false
        private set
    /**
     * Set to true by markTabRefreshPending.
     */
    var tabRefreshPending = false
    //endregion

    //region ViewModels and Profile
    lateinit var profile: Profile
    //endregion

    fun fetchLocalProfile() {
        // Loads the local profile only when the OTP token repository holds a token; otherwise the
        // menu is not rebuilt on this path.
        if (mainOtpTokenRepository.hasToken()) {
            getLocalProfileUseCase.execute(
                disposables,
                ::getLocalProfileResponse,
                ::onTokenExpired,
                ::showErrorMessage
            )
        }
    }

    /**
     * On success the profile is stored and shown in the menu. On an error the menu is built
     * without a name.
     */
    private fun getLocalProfileResponse(response: APIResponse<Profile>) {
        when (response) {
            is SuccessResponse -> {
                profile = response.value
                updateMenu(profile)
            }

            is ErrorResponse -> {

                updateMenu(null)
            }
        }
    }

    /**
     * Compares the stored app and OS versions with the current ones and contacts the server only
     * if either one differs.
     */
    fun registerFcmIfNeeded() {
        val oldVersion = appPreferencesHelper.getAppVersion()
        val newVersion = deviceUtil.getAppVersion()
        val oldOsVersion = appPreferencesHelper.getOsVersion()
        val newOsVersion = deviceUtil.getOsVersion().toString()
        val shouldUpdate =
            oldVersion != newVersion || oldOsVersion != newOsVersion
        if (shouldUpdate) {
            // Only a changed value is sent; an unchanged one goes as null. Example: stored app
            // 1.2, current 1.3, OS unchanged gives updateDevice("1.3", null, token).
            val appVersion = if (oldVersion != newVersion) newVersion else null
            val osVersion = if (oldOsVersion != newOsVersion) newOsVersion else null
            // A cached FCM token is reused. Only an empty cache triggers a Firebase token request.
            if (appPreferencesHelper.getFcmToken().length > 0) {
                updateDevice(appVersion, osVersion, appPreferencesHelper.getFcmToken())
            } else {
                FirebaseMessaging.getInstance()
                    .token
                    .addOnCompleteListener { task ->
                        if (task.isComplete && task.isSuccessful) {
                            val deviceToken = task.result
                            // The token is saved before the update, so later calls skip the
                            // Firebase request; the update reads it back from preferences.
                            appPreferencesHelper.setFcmToken(deviceToken.toString())

                            updateDevice(
                                appVersion,
                                osVersion,
                                deviceToken = appPreferencesHelper.getFcmToken()
                            )
                        }
                    }
            }
        }
    }

    /**
     * Unlike the profile loads, no error-message callback is passed here.
     */
    fun loadPersonBusinesses() {
        getPersonBusinessesUseCase.execute(
            disposables,
            ::getPersonBusinessesResponse,
            ::onTokenExpired
        )
    }

    private fun getPersonBusinessesResponse(response: APIResponse<PersonBusinessesResponseModel>) {
        when (response) {
            is SuccessResponse -> {

                // A null or empty businesses list leaves all business fields untouched.
                if (response.value.businesses?.isNotEmpty() == true) {

                    hasBusinesses.setValue(true)
                    businessesResponse.setValue(response.value as PersonBusinessesResponseModel)

                    // Reads the count back from the stored response, with null treated as 0.
                    // Example: a count of 2 sets hasPendingVerification to true; 0 or null sets it
                    // to false.
                    val totalPendingVerificationCount =
                        businessesResponse.value?.totalPendingVerificationCount
                            ?: 0

                    hasPendingVerification.setValue(
                        totalPendingVerificationCount > 0
                    )
                }
            }

            is ErrorResponse -> {

                hasBusinesses.setValue(false)
            }
        }
    }

    fun loadRemoteProfile() {
        // The remote profile is requested only when the main token repository holds a token.
        if (mainTokenRepository.hasToken()) {
            getRemoteProfileUseCase.execute(
                disposables,
                ::getRemoteProfileResponse,
                ::onTokenExpired,
                ::showErrorMessage
            )
        }
    }

    private fun getRemoteProfileResponse(response: APIResponse<Profile>) {

        when (response) {
            is SuccessResponse -> {
                profile = response.value
                updateMenu(profile)
            }

            is ErrorResponse -> {
                // A remote error falls back to the local profile, which in turn needs an OTP
                // token.
                fetchLocalProfile()
            }
        }
    }

    private fun loadRemoteConfig() {
        remoteConfigUseCase.execute(
            disposables,
            ::onConfigResponse,
            ::onTokenExpired
        )
    }

    /**
     * Order matters: applyConfig sets referralDisabled before checkReferralPrompt reads it. On an
     * error neither runs, so the prompt is not checked.
     */
    private fun onConfigResponse(response: APIResponse<ConfigModel>) {

        when (response) {
            is SuccessResponse -> {
                applyConfig(response.value)
                checkReferralPrompt()
            }

            is ErrorResponse -> {}
        }
    }

    private fun loadFundList() {
        getListOfFundsUseCase.execute(
            disposables,
            ::onGetListOfFundsResponse,
            ::onTokenExpired
        )
    }

    private fun onGetListOfFundsResponse(response: APIResponse<FundInformationListResponse>) {
        when (response) {
            is SuccessResponse -> {
                fundInformation.setValue(response.value as FundInformationListResponse?)
            }

            is ErrorResponse -> {
            }
        }
    }


    /**
     * referralDisabled changes only when config, its values and disabledFeatures are all non-null;
     * otherwise it keeps its previous value, which starts as true.
     */
    private fun applyConfig(config: ConfigModel?) {
        if (config != null) {
            val values = config.values
            if (values != null) {
                val disabledFeatures: List<DisabledFeature>? = values.disabledFeatures
                if (disabledFeatures != null) {
                    referralDisabled.setValue(disabledFeatures.contains(
                            DisabledFeature.REFERRAL
                        ))
                }
            }
        }

        // The value is saved whether or not the config changed it. The !! relies on the field
        // starting as true and never being set to null here.
        appPreferencesHelper.setReferralDisabled(referralDisabled.value!!);
    }

    /**
     * Builds the side menu in a fixed order: a header, then settings only when tokenRepository has
     * a token, then help, about and terms.
     */
    private fun updateMenu(profile: Profile?) {
        val items: ArrayList<MenuItem> = arrayListOf();
        // A named header needs both a token and a profile. Example: a token with a null profile
        // gives an unnamed header plus settings, help, about and terms, five items in all.
        if (tokenRepository.hasToken() && profile != null) {
            items.add(
                MenuItem.Header(
                    true,
                    formatForDisplay(mainOtpTokenRepository.getPhoneNumber()),
                    profile.firstName + " " + profile.lastName, "", ""
                )
            );
        } else {
            items.add(
                MenuItem.Header(
                    false,
                    formatForDisplay(mainOtpTokenRepository.getPhoneNumber()),
                    "", "", ""
                )
            );
        }
        if (tokenRepository.hasToken()) {
            items.add(
                MenuItem.Action(
                    R.drawable.vector_menu_password,
                    R.string.menu_settings,
                    false,
                    R.drawable.ic_left_arrow
                )
            );
        }
        items.add(
            MenuItem.Help(
                R.drawable.vector_help,
                R.string.menu_support_users,
                false,
                R.drawable.ic_left_arrow
            )
        );
        items.add(
            MenuItem.Action(
                R.drawable.ic_white_info,
                R.string.menu_about,
                false,
                R.drawable.ic_left_arrow
            )
        );
        items.add(
            MenuItem.Action(
                R.drawable.ic_general_text,
                R.string.menu_terms_and_conditions,
                false,
                R.drawable.ic_left_arrow
            )
        );

        // The new list replaces the old one in a single setValue call.
        menuItems.setValue(items);
    }

    /**
     * Dispatches on the item's icon resource, so the icon identifies the action. Any icon not
     * listed only sets menuClicked.
     */
    fun onMenuActionClicked(item: MenuItem.Action) {
        menuClicked.setValue(true);
        when (item.icon) {
            R.drawable.vector_menu_password -> {
                activityActions.perform { activity ->
                    mNavigator.openSettings(activity);
                }
            }
            R.drawable.vector_menu_credit_score -> {
                // Shows a dialog with one button, built from the activity's strings.
                activityActions.perform { activity ->
                    val builder = AppDialog.Builder(activity);

                    builder.setButton(activity.getString(R.string.scoring_unavailable_button))
                        .setMessage(activity.getString(R.string.scoring_unavailable_message))
                        .build().show();
                }
            }
            R.drawable.ic_general_text -> {
                activityActions.perform { activity ->
                    mNavigator.openTermsAndConditions(activity);
                }
            }
            R.drawable.ic_white_info -> {
                activityActions.perform { activity ->
                    mNavigator.openAbout(activity);

                }
            }
        }
    }

    fun onHelpItemClicked(item: MenuItem.Help) {
        menuClicked.setValue(true);
        // Only the vector_help icon opens support; any other help icon only sets menuClicked.
        when (item.icon) {
            R.drawable.vector_help -> {
                activityActions.perform { activity ->
                    mNavigator.openSupport(activity);
                }
            }
        }
    }

    /**
     * Sets the same signal as a menu click, without navigating anywhere.
     */
    fun requestMenuRefresh() {
        menuClicked.setValue(true);
    }

    /**
     * Runs once per instance: it sets the version label to a fixed prefix followed by the current
     * app version, then starts the five loads.
     */
    init {
        tabViewState.getVersionLabel().setValue("${"\u0646\u0633\u062e\u0647: "}${deviceUtil.getAppVersion()}");
        loadRemoteConfig();
        loadRemoteProfile();
        registerFcmIfNeeded();
        loadPersonBusinesses();
        loadFundList();
    }

    /**
     * The isInitialized check keeps a resume before any profile has loaded from throwing
     * UninitializedPropertyAccessException; in that case the unnamed menu is built.
     */
    override fun onResume() {
        super.onResume()
        if (::profile.isInitialized) {
            updateMenu(profile)
        } else {
            updateMenu(null)
        }
    }

    private fun showReferralModals() {
        showAbleModalsUseCase.execute(
            disposables,
            ::onShowAbleResponse,
            ::onTokenExpired
        )
    }

    private fun onShowAbleResponse(response: APIResponse<ShowAbleResponse>) {
        when (response) {
            is SuccessResponse -> {

                // Keeps only items whose referral category is APP_INSTALL, compared by identity.
                val filteredAppInstallExtra =
                    (response.value as ShowAbleResponse).filter { item: ShowAbleResponse.ShowAbleResponseItem ->
                        item.referralTypeCategory === ReferralTypeCategory.APP_INSTALL;
                    }

                if (filteredAppInstallExtra.isNotEmpty()) {

                    // Opens the first match only. Its referralTypeId must not be null, because of
                    // the !!. An empty result does nothing.
                    this.openReferral(filteredAppInstallExtra.first().referralTypeId!!);
                }
            }

            is ErrorResponse -> {}
        }
    }

    /**
     * The pending flag is cleared before the disabled check, so the prompt is used up even while
     * referrals are disabled.
     */
    private fun checkReferralPrompt() {
        // the prompt is offered once; the referral modals only show while the feature is enabled
        if (appPreferencesHelper.isReferralPromptPending()) {
            appPreferencesHelper.setReferralPromptPending(false);
            // The !! relies on referralDisabled being set and never null.
            val referralDisabled = this.referralDisabled.value!!;
            if (!referralDisabled) {
                // show referral dialog.
                showReferralModals()
            }
        }
    }

    /**
     * A null version means that value has not changed since it was last saved.
     */
    private fun updateDevice(appVersion: String?, osVersion: String?, deviceToken: String?) {
        updateDeviceUseCase.withParams(appVersion, osVersion, deviceToken).execute(
            disposables,
            ::onUpdateResponse,
            ::onTokenExpired
        )
    }

    /**
     * The current versions are saved on success and on failure alike, so registerFcmIfNeeded does
     * not retry until a version changes again.
     */
    fun onUpdateResponse(response: APIResponse<out ResponseBody?>) {

        appPreferencesHelper.setAppVersion(deviceUtil.getAppVersion())
        appPreferencesHelper.setOsVersion(deviceUtil.getOsVersion().toString())
        if (response is ErrorResponse) {
            // A NOT_FOUND error leads to registering the device; any other error is not retried.
            if (response.error.errorStatus === ErrorStatus.NOT_FOUND) {
                registerDevice()
            }
        }
    }

    /**
     * Unlike updateDevice, this sends the full current values rather than only the changed ones.
     */
    private fun registerDevice() {
        val requestId = deviceUtil.getDeviceId()
        val platform = "ANDROID"
        val platformVersion = deviceUtil.getOsVersion().toString()
        val store = resourceProvider.getString(R.string.store)
        // An empty cached token is sent as null.
        val token = if (appPreferencesHelper.getFcmToken().length > 0) appPreferencesHelper.getFcmToken() else null
        val appVersion = deviceUtil.getAppVersion()

        // The success callback is empty, so nothing is saved after registration.
        registerDeviceUseCase.withParams(requestId, platform, platformVersion, store, token, appVersion).execute(
            disposables,
            {},
            ::onTokenExpired
        )
    }
}
