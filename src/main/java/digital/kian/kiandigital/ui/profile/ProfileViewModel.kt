/*
 * Formats a profile's name and national code for display, takes the mobile number from the token
 * repository rather than the profile, and posts a finish to the activity.
 */
package digital.kian.kiandigital.ui.profile

import digital.kian.kiandigital.data.model.user.Profile
import digital.kian.kiandigital.ui.base.BaseViewModel
import format.FormatUtils

class ProfileViewModel : BaseViewModel() {

    /**
     * Must be assigned before any getter runs, or the lateinit access throws.
     */
    lateinit var profile: Profile

    fun getFullName(): String = "${profile.firstName} ${profile.lastName}"

    fun getFormattedNationalCode(): String =
            profile.nationalCode?.let { FormatUtils.formatNationalCode(it) } ?: ""

    fun getFormattedMobile(): String = FormatUtils.formatMobile(otpTokenRepository.getMobile())

    fun finishScreen() {
        activityActions post { it.finish() }
    }

}
