package digital.kian.kiandigital.data.model.onboarding.user

/**
 * The request body of PUT /usermgmt/api/v1/users/identity (APIsWithOtpToken).
 * No member of it is read anywhere yet.
 */
class IdentityInfo
