/*
 * Gson-mapped response holding a nullable list of fund entries and an all-active flag.
 */
package digital.kian.kiandigital.data.model.home.fund

import com.google.gson.annotations.SerializedName as b_2

data class HomeFund(
        @field:b_2("assets")
        val assets: ArrayList<FundListItem>?,

        @field:b_2("allFundActive")
        val isAllFundActive: Boolean?
)
