/*
 * Term kinds for Gson, where FUND is read and written as "FUND".
 */
package digital.kian.kiandigital.data.model

import com.google.gson.annotations.SerializedName

enum class TermType {
    @SerializedName("FUND")
    FUND
}
