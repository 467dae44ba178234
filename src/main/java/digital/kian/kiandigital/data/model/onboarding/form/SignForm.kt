package digital.kian.kiandigital.data.model.onboarding.form

/**
 * The response of GET /usermgmt/api/v1/{context}/form/{productCode}/getMyForms (APIsWithOtpToken).
 * No member of it is read anywhere yet.
 */
class SignForm
