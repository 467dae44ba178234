package digital.kian.kiandigital.data.model.profile.sejam

/**
 * The request body of POST /usermgmt/api/v1/sjm/{applicationId}/submit/requestOTP (APIsWithOtpToken).
 * No member of it is read anywhere yet.
 */
class SejamRegisterRequest
