/*
 * Gson maps the JSON strings CREDIT and DEBIT to these constants, each carrying its own display
 * title.
 */
package digital.kian.kiandigital.data.model.referral

import com.google.gson.annotations.SerializedName

enum class TransactionType(var title: String) {
    @SerializedName("CREDIT")
    CREDIT("دریافت"),

    @SerializedName("DEBIT")
    DEBIT("برداشت"),
}
