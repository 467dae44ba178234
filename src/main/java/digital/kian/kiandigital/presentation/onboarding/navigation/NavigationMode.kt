package digital.kian.kiandigital.presentation.onboarding.navigation

import digital.kian.kiandigital.presentation.onboarding.stage.SubmitState

/**
 * How an onboarding step is opened: filled for the first time, edited, mended after an error, as a
 * step of the wizard, or only shown. Each mode sends its own submit state.
 */
enum class NavigationMode(@get:JvmName("submitStateOf") val submitState: SubmitState) {
    NORMAL(SubmitState.NEW),
    EDIT(SubmitState.EDIT),
    ERROR(SubmitState.ERROR),
    WIZARD(SubmitState.WIZARD),
    READ_ONLY(SubmitState.NEW);

    fun getSubmitState() = submitState
}
