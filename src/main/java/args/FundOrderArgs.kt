package args

/** The fund an order list is for: its code and name, either may be unknown. */
data class FundOrderArgs(val dsCode: String?, val dsName: String?)
