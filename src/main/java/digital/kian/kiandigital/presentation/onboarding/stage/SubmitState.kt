package digital.kian.kiandigital.presentation.onboarding.stage

/**
 * How an onboarding stage's data is submitted; sent as the "submitState" field or query value.
 */
enum class SubmitState {
    NEW
}
