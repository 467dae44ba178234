/*
 * The top-level composition reply: a total plus per-asset rows, read from capitalised JSON keys.
 */
package digital.kian.kiandigital.data.model.portfolio

import com.google.gson.annotations.SerializedName as b_2

data class AssetCombinationResponse(
        @b_2("Total") val total: Long?,
        @b_2("AssetCombination") val assetCombination: List<AssetCombinationDetailsResponse>?
)
