package listitem

/** A row of the transaction list: a date header or a transaction. */
sealed interface ListRow

/** The date the transactions below it were made on. */
data class DateHeader(val title: String) : ListRow

class TransactionRow(val transaction: FundTransactionItem) : ListRow
