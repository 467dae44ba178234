package digital.kian.kiandigital.data.model.onboarding.sejam.bank

/**
 * The request body of PUT /usermgmt/api/v1/sjm/bourse-codes/{applicationId} (APIsWithOtpToken).
 * No member of it is read anywhere yet.
 */
class BourseCode
