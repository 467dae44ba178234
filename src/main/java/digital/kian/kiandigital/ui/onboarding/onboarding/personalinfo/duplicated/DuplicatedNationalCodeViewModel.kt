/*
 * Handles the duplicated-national-code screen's actions by posting navigator calls to
 * activityActions, so each call receives the current activity. onLoginClicked clears stored
 * profile, preferences and tokens before going to login.
 */
package digital.kian.kiandigital.ui.onboarding.onboarding.personalinfo.duplicated

import digital.kian.kiandigital.ui.base.BaseViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import navigation.OnBoardingNavigator
import preferences.AppPreferencesHelper

class DuplicatedNationalCodeViewModel(
    private val navigator: OnBoardingNavigator,
    private val appPreferencesHelper: AppPreferencesHelper
) : BaseViewModel() {

    fun onLoginClicked() {
        // The profile clear runs on Dispatchers.IO in GlobalScope and is not awaited, so the
        // clearing and navigation below can happen before it ends.
        GlobalScope.launch {
            launch(Dispatchers.IO) {
                profileDao.clear()
            }
        }

        appPreferencesHelper.clear()
        otpTokenRepository.clear()
        appPreferencesHelper.setAccessToken("")
        activityActions.post {
            navigator.navigateToLogin(it)
        }
    }

    fun finishScreen() {
        activityActions.post {
            it.finish()
        }
    }

    fun onHelpClicked() {
        activityActions.post { activity ->
            navigator.navigateToHelp(activity)
        }
    }

}
