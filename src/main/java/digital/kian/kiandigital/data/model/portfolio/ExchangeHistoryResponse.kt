package digital.kian.kiandigital.data.model.portfolio

import g8.b_2

data class ExchangeHistoryResponse(
        @b_2("date")
        val date: Long?,
        @b_2("exchangeInfos")
        val exchangeHistoryDetailsResponse: @JvmSuppressWildcards List<ExchangeHistoryDetailsResponse>
)
