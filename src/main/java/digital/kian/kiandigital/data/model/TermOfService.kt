package digital.kian.kiandigital.data.model

/**
 * The response of GET /kd-funds/api/v1/funds/{dsCode}/ToS (APIsWithToken).
 * No member of it is read anywhere yet.
 */
class TermOfService
