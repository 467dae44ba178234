package exchangehistory

import adapter.BindingAdapter
import bindings.ListItemPortfolioTradeHistoryDetailsBinding
import digital.kian.kiandigital.R
import digital.kian.kiandigital.data.model.portfolio.ExchangeHistoryDetailsResponse
import digital.kian.kiandigital.ui.portfolio.overview.tradehistory.PortfolioTradeHistoryViewModel

/**
 * One day of the trade history: its trades, each row expanding on a tap; the day's position in
 * the list tells the list which row to redraw.
 */
class ExchangeHistoryItem(
    val details: List<ExchangeHistoryDetailsResponse>,
    val viewModel: PortfolioTradeHistoryViewModel,
    val position: Int
) {
    val adapter = BindingAdapter<ExchangeHistoryDetailsResponse, ListItemPortfolioTradeHistoryDetailsBinding>(
        R.layout.list_item_portfolio_trade_history_details, details, viewModel
    ) { index ->
        root.setOnClickListener { viewModel.toggleExpand(details[index], position) }
    }
}
