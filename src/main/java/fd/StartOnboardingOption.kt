package fd

import androidx.annotation.DrawableRes
import digital.kian.kiandigital.data.model.onboarding.application.StartOnboardingUser

/** Whom an account can be opened for, as the choice dialog lists it. */
data class StartOnboardingOption(
    @DrawableRes val icon: Int,
    val title: String,
    val isSelected: Boolean,
    val user: StartOnboardingUser
)

/** Which choices the dialog offers: the user and a child, or only a child (for someone else). */
enum class StartOnboardingDialogEnum {
    MYSELF,
    OTHER
}
