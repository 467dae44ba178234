package main.app.core.data.model.watchlist

import digital.kian.kiandigital.data.model.fund.FundInformationListResponse.FundInformationListResponseItem

/** The funds the fund picker offers besides the user's own. */
class WatchList(val funds: List<FundInformationListResponseItem>?)
