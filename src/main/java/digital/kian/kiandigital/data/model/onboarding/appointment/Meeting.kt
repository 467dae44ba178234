package digital.kian.kiandigital.data.model.onboarding.appointment

/**
 * The request body of POST usermgmt/api/v1/appointments (APIsWithOtpToken).
 * No member of it is read anywhere yet.
 */
class Meeting
