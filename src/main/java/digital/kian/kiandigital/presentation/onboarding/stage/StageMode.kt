package digital.kian.kiandigital.presentation.onboarding.stage

/** How a stage's form is opened (a new entry, an edit, a mended error) and the submit state it sends. */
enum class StageMode(val submitState: SubmitState) {
    NEW(SubmitState.NEW), EDIT(SubmitState.EDIT), ERROR(SubmitState.ERROR)
}
