package digital.kian.kiandigital.data.model.onboarding.form

/**
 * The request body of POST /usermgmt/api/v1/esign/verify (APIsWithOtpToken).
 * No member of it is read anywhere yet.
 */
class EsignVerify
