/*
 * Drives the home "more" screen. refreshVersionInfo fills the version label, shows the main action
 * only when a token is stored, and then loads the profile. With a token, the remote profile is
 * fetched first, and on an error the locally stored profile is tried; either success writes the
 * name and phone. Without a token, only the name from otpTokenRepository is shown. The other
 * methods route menu taps to the navigators through activityCommand, or post invite and logout
 * requests for the screen to handle.
 */
package digital.kian.kiandigital.ui.main.home.more

import androidx.lifecycle.MutableLiveData
import broker.BrokerNavigator
import device.DeviceUtil
import digital.kian.kiandigital.R
import digital.kian.kiandigital.data.model.response.APIResponse
import digital.kian.kiandigital.data.model.response.ErrorResponse
import digital.kian.kiandigital.data.model.response.SuccessResponse
import digital.kian.kiandigital.data.model.user.Profile
import digital.kian.kiandigital.di.module.network.ServerConfigs
import digital.kian.kiandigital.ui.base.BaseViewModel
import livedata.SingleLiveEvent
import navigation.Navigator
import profile.GetLocalProfileUseCase
import profile.GetRemoteProfileUseCase
import digital.kian.kiandigital.util.resource.ResourceProvider

class HomeMoreViewModel(
    private val navigator: Navigator,
    private val brokerNavigator: BrokerNavigator,
    private val getRemoteProfileUseCase: GetRemoteProfileUseCase,
    private val getLocalProfileUseCase: GetLocalProfileUseCase,
    private val serverConfigs: ServerConfigs,
    private val resourceProvider: ResourceProvider,
    private val deviceUtil: DeviceUtil
) : BaseViewModel() {
    val guestVisible = MutableLiveData(true)
    val loggedInVisible = MutableLiveData(false)
    val notifyEnabled = MutableLiveData(false)
    val mainActionVisible = MutableLiveData(true)
    val userName = MutableLiveData<String>()
    val userPhone = MutableLiveData<String>()
    val versionText = MutableLiveData<String>()
    val badgeCount = MutableLiveData(0)
    val biometricEnabled = MutableLiveData(false)
    val inviteRequest = SingleLiveEvent<Boolean>()
    val logoutRequest = SingleLiveEvent<Boolean>()

    /**
     * Sets mainActionVisible again on each call, so it follows any change in token presence since
     * the last refresh.
     */
    fun refreshVersionInfo() {
        mainActionVisible.setValue(tokenRepository.hasToken())
        // For example, version name 2.3.1 and code 45 give the format argument "2.3.1 (45)" for
        // home_more_version_title.
        versionText.setValue(
            resourceProvider.getString(
                R.string.home_more_version_title,
                "${deviceUtil.getVersionName()} (${deviceUtil.getVersionCode()})"
            )
        )
        loadProfile()
    }

    /**
     * Chooses the help page by login state: getLoggedInUrl when a token is stored, and getGuestUrl
     * otherwise. The URL is read before the command is sent.
     */
    fun openHelpPage() {
        if (tokenRepository.hasToken()) {
            val url = serverConfigs.getLoggedInUrl()
            activityCommand.send { activity ->
                linkNavigator.openUrl(activity, url)
            }
        } else {
            val url = serverConfigs.getGuestUrl()
            activityCommand.send { activity ->
                linkNavigator.openUrl(activity, url)
            }
        }
    }

    /**
     * A failed remote fetch does not show an error; it falls back to loadLocalProfile instead.
     */
    private fun getRemoteProfileResponse(response: APIResponse<Profile>) {
        when (response) {
            is SuccessResponse -> {
                updateProfileUi(response.value)
            }

            is ErrorResponse -> {
                loadLocalProfile()
            }
        }
    }

    fun updateProfileUi(profile: Profile) {
        // For example, firstName "A" and lastName "B" give "A B", joined by a single space.
        userName.setValue(profile.firstName + " " + profile.lastName)
        userPhone.setValue(profile.primaryPhoneNumber.toString())
    }

    /**
     * Errors are ignored here, so any name and phone already shown stay as they were.
     */
    private fun getLocalProfileResponse(response: APIResponse<Profile>) {
        when (response) {
            is SuccessResponse -> {
                updateProfileUi(response.value)
            }

            is ErrorResponse -> Unit
        }
    }

    /**
     * Without a token, no request is made: only the name from otpTokenRepository is set, and
     * userPhone keeps its previous value.
     */
    fun loadProfile(){
        if (tokenRepository.hasToken()) {
            getRemoteProfileUseCase.execute(
                disposables,
                ::getRemoteProfileResponse,
                ::onTokenExpired
            )
        } else {
            userName.setValue(otpTokenRepository.getUserName())
        }
    }


    /**
     * Checks the token again, so it does nothing when there is none, even when reached from the
     * remote error path.
     */
    fun loadLocalProfile(){
        if (tokenRepository.hasToken()) {
            getLocalProfileUseCase.execute(
                disposables,
                ::getLocalProfileResponse,
                ::onTokenExpired
            )
        }
    }

    fun openProfile() {
        activityCommand.send { activity ->
            navigator.openProfile(activity)
        }
    }

    fun openBrokerPanel() {
        activityCommand.send { activity ->
            brokerNavigator.openBrokerPanel(activity)
        }
    }

    fun requestInvite() {
        // Starts no invite flow itself; it only posts true on inviteRequest.
        inviteRequest.setValue(true)
    }

    fun openBankAccounts() {
        activityCommand.send { activity ->
            navigator.openBankAccounts(activity)
        }
    }

    fun openTransactions() {
        activityCommand.send { activity ->
            navigator.openTransactions(activity)
        }
    }

    fun openSupport() {
        activityCommand.send { activity ->
            navigator.openSupport(activity)
        }
    }

    fun requestLogout() {
        // Does not log out here; it only posts true on logoutRequest for the observer.
        logoutRequest.setValue(true)
    }

    fun openNotifications() {
        activityCommand.send { activity ->
            navigator.openNotifications(activity)
        }
    }

    fun openSecurity() {
        activityCommand.send { activity ->
            navigator.openSecurity(activity)
        }
    }

    fun openAbout() {
        activityCommand.send { activity ->
            navigator.openAbout(activity)
        }
    }

    fun openCards() {
        activityCommand.send { activity ->
            navigator.openCards(activity)
        }
    }

    fun openLanguage() {
        activityCommand.send { activity ->
            navigator.openLanguage(activity)
        }
    }

    fun openAppearance() {
        activityCommand.send { activity ->
            navigator.openAppearance(activity)
        }
    }
}
