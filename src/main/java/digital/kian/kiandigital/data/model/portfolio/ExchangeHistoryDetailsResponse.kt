/*
 * One symbol's exchange summary within an exchange history entry, with pure and impure average
 * prices and totals; expand is transient, so Gson neither reads nor writes it.
 */
package digital.kian.kiandigital.data.model.portfolio

import digital.kian.kiandigital.R

import com.google.gson.annotations.SerializedName as b_2

data class ExchangeHistoryDetailsResponse(
        @b_2("symbol") val symbol: String?,
        @b_2("quantity") val quantity: Long?,
        @b_2("pureAveragePrice") val pureAveragePrice: Double?,
        @b_2("pureTotalAmount") val pureTotalAmount: Double?,
        @b_2("impureAveragePrice") val impureAveragePrice: Double?,
        @b_2("impureTotalAmount") val impureTotalAmount: Double?,
        @b_2("exchangeType") val exchangeType: PortfolioExchangeType,
        @Transient  var expand : Boolean = false
) {
    /**
     * Returns one fixed drawable whatever expand holds.
     */
    fun getIconTextRes():Int{
        return R.drawable.ic_down_arrow_toggle
    }
}
