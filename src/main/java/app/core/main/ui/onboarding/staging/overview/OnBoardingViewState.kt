/*
 * Holds the overview's colour resources and reads the meeting texts through ResourceProvider.
 */
package app.core.main.ui.onboarding.staging.overview

import androidx.annotation.ColorRes
import digital.kian.kiandigital.R
import digital.kian.kiandigital.util.resource.ResourceProvider

/** How the application overview shows: its colours (headers, values, accent) and the meeting texts. */
class OnBoardingViewState(private val resourceProvider: ResourceProvider) {
    /**
     * Starts with the overview's primary, primary and secondary colours. The setters are private,
     * so setColors is the only way to change them.
     */
    @ColorRes var headerColor = R.color.onboarding_overview_primary
        private set
    @ColorRes var valueColor = R.color.onboarding_overview_primary
        private set
    @ColorRes var accentColor = R.color.onboarding_overview_secondary
        private set

    /**
     * These are getters, so each read looks the string up through resourceProvider again instead
     * of caching it.
     */
    val inPersonMeetingTitle: String get() = resourceProvider.getString(R.string.onboarding_overview_meeting_in_person)
    val onlineMeetingTitle: String get() = resourceProvider.getString(R.string.onboarding_overview_meeting_online)
    val onlineMeetingAddress: String get() = resourceProvider.getString(R.string.onboarding_overview_meeting_online_address)

    /**
     * Replaces all three colours together.
     */
    fun setColors(@ColorRes header: Int, @ColorRes value: Int, @ColorRes accent: Int) {
        headerColor = header
        valueColor = value
        accentColor = accent
    }
}
