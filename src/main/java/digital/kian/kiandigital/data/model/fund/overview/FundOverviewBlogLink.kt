/*
 * Holds a blog link's colors, background image address, title and target address, mapped from JSON
 * by Gson and passed between Android components as a Parcelable.
 */
package digital.kian.kiandigital.data.model.fund.overview

import android.os.Parcelable

import com.google.gson.annotations.SerializedName

import kotlinx.parcelize.Parcelize

@Parcelize
data class FundOverviewBlogLink(
    @SerializedName("textColor") val textColor: String,
    @SerializedName("backgroundColor") val backgroundColor: String,
    @SerializedName("backgroundUrl") val backgroundUrl: String,
    @SerializedName("title") val title: String,
    @SerializedName("url") val url: String
) : Parcelable
