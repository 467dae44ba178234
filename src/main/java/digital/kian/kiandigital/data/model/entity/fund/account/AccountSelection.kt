package digital.kian.kiandigital.data.model.entity.fund.account

/** One of the user's accounts in a fund picked on the account overview: its owner id (levantId). */
data class AccountSelection(val levantId: String?)
