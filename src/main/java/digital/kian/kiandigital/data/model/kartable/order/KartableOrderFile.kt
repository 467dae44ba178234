/*
 * Describes one file attached to an order by its title and url.
 */
package digital.kian.kiandigital.data.model.kartable.order

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

import com.google.gson.annotations.SerializedName as b_2

/**
 * Parcelize generates the Parcelable code, so instances can be passed in a Bundle.
 */
@Parcelize
data class KartableOrderFile(
    @b_2("title") val title: String?,
    @b_2("url") val url: String?
) : Parcelable
