package digital.kian.kiandigital.data.model.onboarding.person

/**
 * The request body of PUT /usermgmt/api/v1/persons (APIsWithOtpToken).
 * No member of it is read anywhere yet.
 */
class PersonInfo
