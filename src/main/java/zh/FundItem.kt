package zh

/**
 * A fund account the user holds (whose fund, owned by whom), as the fund pickers list it. source
 * is the account's owner id (levantId) the fund calls are made for.
 */
open class FundItem(
    override val dsCode: String? = null,
    val fundName: String? = null,
    val partyName: String? = null,
    val levantId: String? = null
) : PaymentInfo {
    val dsName: String? get() = fundName
    val source: String? get() = levantId
    val accountId: String? get() = levantId
    val fundId: String? get() = dsCode
    val ownerName: String? get() = partyName
    override val trackingCode: String? get() = levantId
}
