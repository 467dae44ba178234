/*
 * One asset's row in a portfolio composition reply, mapped from JSON by Gson; its mutable expand
 * flag chooses the toggle icon.
 */
package digital.kian.kiandigital.data.model.portfolio

import digital.kian.kiandigital.R

import com.google.gson.annotations.SerializedName as b_2

data class AssetCombinationDetailsResponse(
        @b_2("assetName")val assetName: String?,
        @b_2("assetShortName")val assetShortName: String?,
        @b_2("totalCount")val totalCount: Long?,
        @b_2("totalCost")val totalCost: Long?,
        @b_2("averageCost")val averageCost: Double?,
        @b_2("totalCostRationToSum")val totalCostRationToSum: Double?,

        @b_2("expand")  var expand : Boolean = false
){
    /**
     * Returns icon_down while expand is true, icon_up otherwise.
     */
    fun getIconTextRes():Int{
        return if(expand)
            R.string.icon_down
        else R.string.icon_up
    }
}
