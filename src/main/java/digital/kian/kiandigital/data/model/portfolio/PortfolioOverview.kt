/*
 * Carries one holder's portfolio summary: names, contract start and last update timestamps,
 * identifiers, current value, nav and three return figures. Gson fills it through the serialized
 * names, and Parcelize generates its Parcelable code.
 */
package digital.kian.kiandigital.data.model.portfolio

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

/**
 * Parcelize writes every primary-constructor property, so each field added here also changes what
 * goes into the Parcel.
 */
@Parcelize
data class PortfolioOverview(
    @SerializedName("firstName") val firstName: String,
    @SerializedName("lastName") val lastName: String,
    @SerializedName("startContractDate") val startContractDate: Long,
    @SerializedName("lastUpdateTime") val lastUpdateTime: Long,
    @SerializedName("portfolioId") val portfolioId: String,
    @SerializedName("prxCode") val prxCode: String,
    @SerializedName("pureCurrentValue") val pureCurrentValue: Double,
    @SerializedName("nav") val nav: Double,
    @SerializedName("impureMoneyWeightedReturn") val impureMoneyWeightedReturn: Double,
    @SerializedName("impureTimeWeightedReturn") val impureTimeWeightedReturn: Double,
    @SerializedName("indexReturn") val indexReturn: Double,
) : Parcelable
