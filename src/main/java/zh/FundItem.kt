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

    /** The account (levantId) and fund (dsCode) the broker's pending payments page asks for. */
    fun searchKey() = levantId
    fun accountId() = dsCode

    /** A fund account row of the home list; fundType tells which overview opens it. */
    class Fund(
        dsCode: String?, fundName: String?, partyName: String?, levantId: String?,
        val fundType: digital.kian.kiandigital.data.model.home.fund.FundType?
    ) : FundItem(dsCode, fundName, partyName, levantId) {
        companion object {
            fun fromFundListItem(item: digital.kian.kiandigital.data.model.home.fund.FundListItem) =
                Fund(item.dsCode, item.fundName, item.partyName, item.levantId, item.fundType)

            fun fromHomeFundModel(model: digital.kian.kiandigital.data.model.home.fund.HomeFundModel) =
                Fund(model.dsCode, model.dsName, model.ownerName, model.levantId, model.type)
        }
    }

    /** The owner whose funds follow, with the owner's order among the user's relations. */
    class Header(partyName: String?, val relationPriority: Int?) : FundItem(partyName = partyName)
    val accountId: String? get() = levantId
    val fundId: String? get() = dsCode
    val ownerName: String? get() = partyName
    override val trackingCode: String? get() = levantId
}
