package digital.kian.kiandigital.data.model.fund.etf

import g8.b_2

/**
 * The amount is a whole number, so fractional values cannot be sent.
 */
data class TradeRequest(@b_2("amount") val amount: Long)
