package se

/** The order list's rows as its screen names them. */
typealias FundOrderItem = items.FundOrderRow
