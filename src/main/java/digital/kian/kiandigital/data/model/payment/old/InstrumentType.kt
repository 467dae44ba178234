/*
 * Instrument kinds that Gson maps from the JSON strings CARD and ALL.
 */
package digital.kian.kiandigital.data.model.payment.old

import com.google.gson.annotations.SerializedName as b_2

enum class InstrumentType {
    @b_2("CARD")
    CARD,

    @b_2("ALL")
    ALL,
}
