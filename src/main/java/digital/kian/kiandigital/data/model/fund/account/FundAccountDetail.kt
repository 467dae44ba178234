/*
 * Holds a fund account's share counts and their values, split into total and sellable, plus the
 * fund's overview, all read from JSON by Gson.
 */
package digital.kian.kiandigital.data.model.fund.account

import android.os.Parcelable

import com.google.gson.annotations.SerializedName

import digital.kian.kiandigital.data.model.fund.overview.FundOverview

import kotlinx.parcelize.Parcelize

@Parcelize
data class FundAccountDetail(
    @SerializedName("totalShares") val totalShares: Long = 0,
    @SerializedName("sellableShares") val sellableShares: Long = 0,
    @SerializedName("totalShareValue") val totalShareValue: Long = 0,
    @SerializedName("sellableSharesValue") val sellableSharesValue: Long = 0,
    @SerializedName("fundOverview") val fundOverView: FundOverview?,
) : Parcelable
