package digital.kian.kiandigital.ui.portfolio.overview.tradehistory.sell

import androidx.lifecycle.MutableLiveData
import digital.kian.kiandigital.data.model.portfolio.ExchangeHistoryResponse
import javax.inject.Inject

/**
 * The sell trades list's state: whose portfolio, the last page received, every page so far, and
 * the error shown.
 */
class PortfolioSellTradeHistoryState @Inject constructor() {
    val levantId = MutableLiveData<String>()
    val portfolioId = MutableLiveData<String>()
    val latestHistories = MutableLiveData<List<ExchangeHistoryResponse>>()
    val exchangeHistories = MutableLiveData<MutableList<ExchangeHistoryResponse>>(mutableListOf())
    val showError = MutableLiveData(false)
    val errorMessage = MutableLiveData<String>()
}
