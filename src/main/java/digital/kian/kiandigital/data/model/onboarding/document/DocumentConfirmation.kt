package digital.kian.kiandigital.data.model.onboarding.document

/**
 * The request body of POST /usermgmt/api/v1/documents/confirm (APIsWithOtpToken).
 * No member of it is read anywhere yet.
 */
class DocumentConfirmation
