/*
 * Turns support-screen actions into navigator calls. Each public method queues a lambda on
 * activityActions, so the navigation runs with the activity BaseViewModel supplies and no activity
 * is stored here; sendSupportEmail first builds the email body from the app version and the stored
 * phone number.
 */
package digital.kian.kiandigital.ui.main.drawer.support

import device.DeviceUtil
import digital.kian.kiandigital.R
import digital.kian.kiandigital.ui.base.BaseViewModel
import navigation.Navigator
import repository.MainOtpTokenRepository
import digital.kian.kiandigital.util.resource.ResourceProvider

class UsersSupportViewModel(
    private val mNavigator: Navigator,
    private val resourceProvider: ResourceProvider,
    private val deviceUtil: DeviceUtil,
    private val mainOtpTokenRepository: MainOtpTokenRepository,
) :
    BaseViewModel() {

    fun sendSupportEmail() {
        // Two formatted resource strings, the version line and the phone line, joined by a
        // space-newline-space separator; both values are read when the method is called, not when
        // the queued action runs.
        val emailBody =
            resourceProvider.getFormattedString(R.string.support_users_email_body_app_version, deviceUtil.getAppVersion()) +
                " \n " +
                resourceProvider.getFormattedString(R.string.support_users_email_body_user_phone_number,
                    mainOtpTokenRepository.getPhoneNumber())
        activityActions.post {
            mNavigator.sendEmail(it,
                resourceProvider.getString(R.string.support_users_email_title),
                emailBody)
        }
    }

    fun openSupportChat() {
        activityActions.post { mNavigator.openSupportChat(it) }
    }

    fun openSupportScreen() {
        activityActions.post { mNavigator.openSupportScreen(it) }
    }

    fun finishActivity() {
        activityActions.post { it.finish() }
    }
}
