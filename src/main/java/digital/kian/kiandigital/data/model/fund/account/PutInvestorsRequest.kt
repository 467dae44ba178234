/*
 * A request body that carries a dsCode and a reinvest flag under those exact JSON keys.
 */
package digital.kian.kiandigital.data.model.fund.account

import android.os.Parcelable

import com.google.gson.annotations.SerializedName

import kotlinx.parcelize.Parcelize

@Parcelize
data class PutInvestorsRequest (
    @SerializedName("dsCode") val dsCode: String,
    @SerializedName("reinvest") val reinvest: Boolean
) : Parcelable
