/*
 * A dated exchange history entry and its per-symbol details; JvmSuppressWildcards keeps the list's
 * JVM type wildcard-free.
 */
package digital.kian.kiandigital.data.model.portfolio

import com.google.gson.annotations.SerializedName as b_2

data class ExchangeHistoryResponse(
        @b_2("date")
        val date: Long?,
        @b_2("exchangeInfos")
        val exchangeHistoryDetailsResponse: @JvmSuppressWildcards List<ExchangeHistoryDetailsResponse>
)
