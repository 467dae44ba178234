package digital.kian.kiandigital.data.model.profile.sejam

/**
 * The request body of POST /usermgmt/api/v1/sjm/{applicationId}/submit/verifyOTP (APIsWithOtpToken).
 * No member of it is read anywhere yet.
 */
class SejamActivation
