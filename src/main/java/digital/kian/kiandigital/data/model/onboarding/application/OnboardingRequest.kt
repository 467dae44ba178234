package digital.kian.kiandigital.data.model.onboarding.application

/**
 * The request body of POST /usermgmt/api/v1/users/start (APIsWithOtpToken).
 * No member of it is read anywhere yet.
 */
class OnboardingRequest
