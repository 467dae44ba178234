/*
 * Lists the states a pending broker payment can take, and each constant reads from the JSON string
 * of the same name.
 */
package digital.kian.kiandigital.data.model.fund.etf.pending

import com.google.gson.annotations.SerializedName as b_2

/**
 * Gson maps an unmatched status string to null.
 */
enum class BrokerPendingPaymentStatus {
    @b_2("DRAFT")
    DRAFT,
    @b_2("NEW")
    NEW,
    @b_2("CONFIRMED")
    CONFIRMED,
    @b_2("REJECTED")
    REJECTED,
    @b_2("CANCELLED")
    CANCELLED,
    @b_2("PAID")
    PAID,
    @b_2("REGISTERED")
    REGISTERED

}
