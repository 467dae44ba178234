/*
 * Holds the update details and version read through Gson, plus a mutable userClosed flag that
 * defaults to false.
 */
package digital.kian.kiandigital.data.model.update

import com.google.gson.annotations.SerializedName as b_2

data class AppUpdateModel(
    @b_2("values")
    val values: UpdateItems,
    @b_2("version")
    val version: Long,
    var userClosed:Boolean= false
) {
    companion object {
        const val DIRECT = "DIRECT"
        const val STORE_LINK = "STORE_LINK"
    }
}
