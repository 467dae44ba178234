/*
 * Gson-mapped MINE or OTHERS pending type, keyed by each constant's own name.
 */
package digital.kian.kiandigital.data.model.kartable

import com.google.gson.annotations.SerializedName as b_2

enum class PendingType {
    @b_2("MINE")
    MINE,
    @b_2("OTHERS")
    OTHERS,
}
