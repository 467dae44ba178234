/*
 * Kinds of payment request, sent under requestType by PaymentRequest and
 * PaymentRequestForAutoOrder, and written by Gson as each annotation's string.
 */
package digital.kian.kiandigital.data.model.payment

import com.google.gson.annotations.SerializedName as b_2

enum class PaymentRequestType {

    @b_2(value = "BILL")
    BILL,
    /**
     * Renaming a constant leaves its wire string unchanged, since Gson uses the annotation value
     * and not the Kotlin name.
     */
    @b_2(value = "BROKER_CASHIN_V3")
    BROKER_CASHIN_V3,
    @b_2(value = "BROKER_CASHIN_AUTO_ORDER_V3")
    BROKER_CASHIN_AUTO_ORDER_V3,
    @b_2(value = "CHARGE")
    CHARGE,
    @b_2(value = "FUND")
    FUND,
    @b_2(value = "QR")
    QR,
    @b_2(value = "SCORE")
    SCORE,
    @b_2(value = "FUND_SET_RCP")
    FUND_SET_RCP,
    @b_2(value = "SET_RCP")
    SET_RCP,
    @b_2(value = "FUND_TRANSFER")
    FUND_TRANSFER
}
