package model

/** One of the user's accounts in a fund, as the account picker sheet lists it: whose, by owner id. */
data class FundAccountItem(val levantId: String?, val ownerName: String?)
