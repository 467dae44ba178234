package digital.kian.kiandigital.data.model.merchant

/**
 * The response of GET /merchant/api/v1/terminals/qrs/{value}/inquiry (APIsWithOtpToken).
 * No member of it is read anywhere yet.
 */
class QrInquiry
