package digital.kian.kiandigital.data.model.onboarding.document

/**
 * The response of POST /glusterproxy/api/v1/file/upload (APIsWithOtpToken).
 * No member of it is read anywhere yet.
 */
class UploadedFile
