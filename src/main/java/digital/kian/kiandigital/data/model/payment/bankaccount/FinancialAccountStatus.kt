package digital.kian.kiandigital.data.model.payment.bankaccount

/**
 * The status of an activated bank account. No caller names a status yet, so a value the app
 * does not know parses to null.
 */
enum class FinancialAccountStatus
