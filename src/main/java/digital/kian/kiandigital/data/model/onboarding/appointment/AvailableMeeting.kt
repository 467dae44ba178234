package digital.kian.kiandigital.data.model.onboarding.appointment

/**
 * The response of GET usermgmt/api/v1/appointments/available (APIsWithOtpToken).
 * No member of it is read anywhere yet.
 */
class AvailableMeeting
