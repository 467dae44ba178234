package digital.kian.kiandigital.presentation.onboarding.flow

/**
 * The full-name step's navigator. FullNameViewModel takes it but calls nothing on it, so it has
 * no members.
 */
interface Navigator
