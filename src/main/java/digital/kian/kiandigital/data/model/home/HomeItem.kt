/*
 * Sealed hierarchy with a single variant, Applications, which wraps a list of HomeApplication read
 * from the JSON key "applications".
 */
package digital.kian.kiandigital.data.model.home

import com.google.gson.annotations.SerializedName as b_2

sealed class HomeItem {
    data class Applications(
        @field:b_2("applications") val applications: List<HomeApplication>
    ) : HomeItem()
}
