package digital.kian.kiandigital.data.model.home.fund

/**
 * The response of GET /kd-funds/api/v2/funds/assets/all (APIsWithToken).
 * No member of it is read anywhere yet.
 */
class HomeFundList
