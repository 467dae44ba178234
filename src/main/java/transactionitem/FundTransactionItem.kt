package transactionitem

/** A transaction of the fund account's reports. */
class FundTransactionItem(val model: listitem.FundTransactionItem)
