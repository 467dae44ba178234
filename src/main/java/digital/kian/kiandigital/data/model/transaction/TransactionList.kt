package digital.kian.kiandigital.data.model.transaction

/**
 * The response of GET /bambo/api/v1/activities (APIsWithOtpToken).
 * No member of it is read anywhere yet.
 */
class TransactionList
