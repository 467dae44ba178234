/*
 * Groups transactions into receive, sell, buy, payment and others.
 */
package digital.kian.kiandigital.data.model.transaction

enum class TransactionType {
    RECEIVE,
    SELL,
    BUY,
    PAYMENT,
    OTHERS
}
