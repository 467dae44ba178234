package digital.kian.kiandigital.ui.fund.etf.broker.home.pending

import digital.kian.kiandigital.ui.fund.etf.account.EtfFundAccountOverviewViewModel

/** The names BrokerPendingPaymentsFragment reads on its view model and on the ETF account's. */
val BrokerPendingPaymentsViewModel.state get() = getState()

fun EtfFundAccountOverviewViewModel.isLoading2() = isLoading2

fun EtfFundAccountOverviewViewModel.selectedFund() = selectedFund
