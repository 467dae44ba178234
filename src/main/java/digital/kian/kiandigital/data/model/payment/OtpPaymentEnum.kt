/*
 * Three request actions, cancelling a buy, cancelling a sell or submitting a sell, each matched by
 * Gson to an identical JSON string.
 */
package digital.kian.kiandigital.data.model.payment

import com.google.gson.annotations.SerializedName as b_2

enum class OtpPaymentEnum {
    @b_2(value = "CANCEL_BUY_REQUEST")
    CANCEL_BUY_REQUEST,
    @b_2(value = "CANCEL_SELL_REQUEST")
    CANCEL_SELL_REQUEST,
    @b_2(value = "SUBMIT_SELL_REQUEST")
    SUBMIT_SELL_REQUEST
}
