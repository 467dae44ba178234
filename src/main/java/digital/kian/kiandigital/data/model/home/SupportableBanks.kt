package digital.kian.kiandigital.data.model.home

/**
 * The response of GET kd-composition/api/v1/supportable-banks (APIsWithToken).
 * No member of it is read anywhere yet.
 */
class SupportableBanks
