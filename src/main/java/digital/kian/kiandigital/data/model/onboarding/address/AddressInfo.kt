package digital.kian.kiandigital.data.model.onboarding.address

/**
 * The request body of PUT /usermgmt/api/v1/users/location (APIsWithOtpToken).
 * No member of it is read anywhere yet.
 */
class AddressInfo
