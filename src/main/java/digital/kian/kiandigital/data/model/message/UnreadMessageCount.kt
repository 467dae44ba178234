package digital.kian.kiandigital.data.model.message

/**
 * The response of GET /kd-composition/api/v1/messages/unread (APIsWithOtpToken).
 * No member of it is read anywhere yet.
 */
class UnreadMessageCount
