/*
 * Names the kinds of brokerage transaction, each read by Gson from the JSON string of the same
 * name.
 */
package digital.kian.kiandigital.data.model.fund.etf.transaction

import com.google.gson.annotations.SerializedName as b_2

enum class BrokerageTransactionType {
    @b_2("RECEIVE")
    RECEIVE,
    @b_2("SELL")
    SELL,
    @b_2("BUY")
    BUY,
    @b_2("PAYMENT")
    PAYMENT
}
