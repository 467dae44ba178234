package digital.kian.kiandigital.data.model.topup

/**
 * The response of GET /tango/api/v1/sep/chargelist (APIsWithOtpToken).
 * No member of it is read anywhere yet.
 */
class ChargeList
