package digital.kian.kiandigital.data.model.home

/**
 * The response of GET /usermgmt/api/v1/onboarding/home (APIsWithOtpToken).
 * No member of it is read anywhere yet.
 */
class HomeApplications
