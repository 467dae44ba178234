/*
 * Gson enum of commission kinds; CommissionDTO also parcels it by name and restores it through
 * valueOf.
 */
package digital.kian.kiandigital.data.model.fund.overview

import com.google.gson.annotations.SerializedName

enum class CommissionType {
    @SerializedName("FIX") FIX,
    @SerializedName("PERCENT") PERCENT
}
