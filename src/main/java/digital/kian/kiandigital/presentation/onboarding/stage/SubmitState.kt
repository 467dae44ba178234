package digital.kian.kiandigital.presentation.onboarding.stage

/**
 * How an onboarding stage's data is submitted; sent as the "submitState" field or query value:
 * new data, an edit, a mended error, or a step of the wizard.
 */
enum class SubmitState {
    NEW, EDIT, ERROR, WIZARD
}
