package digital.kian.kiandigital.data.model.onboarding.form

/**
 * The request body of POST /usermgmt/api/v1/sjm/fetchData (APIsWithOtpToken).
 * No member of it is read anywhere yet.
 */
class SejamDataRequest
