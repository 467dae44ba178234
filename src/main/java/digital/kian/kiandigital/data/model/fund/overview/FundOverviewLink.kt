/*
 * Pairs a nullable title with a nullable address; Gson maps it from JSON and Parcelize makes it
 * Parcelable.
 */
package digital.kian.kiandigital.data.model.fund.overview

import android.os.Parcelable

import com.google.gson.annotations.SerializedName

import kotlinx.parcelize.Parcelize

@Parcelize
data class FundOverviewLink(
    @SerializedName("title") val title: String?,
    @SerializedName("url") val url: String?
) : Parcelable
