package adapter

/** The transaction list's adapter, under the name some screens import. */
typealias TransactionAdapter = adapters.TransactionsAdapter
