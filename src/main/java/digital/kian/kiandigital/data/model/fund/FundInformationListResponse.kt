/*
 * Describes the JSON for a list of funds so that Gson can turn a top-level array into typed
 * objects. The outer class is itself an ArrayList of item objects. Each item nests smaller classes
 * for extra fields, blog links, commissions, links and return figures. Every JSON-backed property
 * is nullable, so a missing key or a JSON null leaves it null instead of failing. The classes only
 * hold data; nothing here parses, checks or changes it.
 */
package digital.kian.kiandigital.data.model.fund

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
class FundInformationListResponse : ArrayList<FundInformationListResponse.FundInformationListResponseItem>(){

    /**
     * Each property maps to the JSON key named in its annotation. Whole-number fields typed Long
     * or Int make Gson throw a syntax error if the JSON carries a fractional value there, such as
     * 1.5. Any? fields receive Gson's generic shapes: maps, lists, Double or String.
     * additionalFields is a var, so it can be replaced after parsing. isExpanded is transient, so
     * Gson neither reads nor writes it. Because it sits in the primary constructor, it still takes
     * part in equals, hashCode and copy, so two items with identical JSON can compare unequal.
     */
    @Keep
    data class FundInformationListResponseItem(
            @SerializedName("additionalFields")
            var additionalFields: List<AdditionalField?>?,
            @SerializedName("administrator")
            val administrator: String?,
            @SerializedName("banners")
            val banners: List<Any?>?,
            @SerializedName("blogLinks")
            val blogLinks: List<BlogLink?>?,
            @SerializedName("buyDisabledMessage")
            val buyDisabledMessage: String?,
            @SerializedName("buyState")
            val buyState: String?,
            @SerializedName("canBuy")
            val canBuy: Boolean?,
            @SerializedName("canSell")
            val canSell: Boolean?,
            @SerializedName("chartsUrl")
            val chartsUrl: String?,
            @SerializedName("commissionDtos")
            val commissionDtos: List<CommissionDto?>?,
            @SerializedName("detail")
            val detail: String?,
            @SerializedName("dsCode")
            val dsCode: String?,
            @SerializedName("fundCustomerAsset")
            val fundCustomerAsset: Any?,
            @SerializedName("homePage")
            val homePage: String?,
            @SerializedName("iconUrl")
            val iconUrl: String?,
            @SerializedName("id")
            val id: String?,
            @SerializedName("inputAmountIsLimited")
            val inputAmountIsLimited: Boolean?,
            @SerializedName("isin")
            val isin: String?,
            @SerializedName("lastUpdate")
            val lastUpdate: Long?,
            @SerializedName("links")
            val links: List<Link?>?,
            @SerializedName("manager")
            val manager: String?,
            @SerializedName("marketState")
            val marketState: String?,
            @SerializedName("message")
            val message: String?,
            @SerializedName("minBuyAmount")
            val minBuyAmount: Long?,
            @SerializedName("minSellAmount")
            val minSellAmount: Long?,
            @SerializedName("minimumBuyAmount")
            val minimumBuyAmount: Long?,
            @SerializedName("name")
            val name: String?,
            @SerializedName("productCode")
            val productCode: String?,
            @SerializedName("providerColor1")
            val providerColor1: String?,
            @SerializedName("providerColor2")
            val providerColor2: String?,
            @SerializedName("providerIconUrl")
            val providerIconUrl: String?,
            @SerializedName("providerId")
            val providerId: Long?,
            @SerializedName("providerName")
            val providerName: String?,
            @SerializedName("queueable")
            val queueable: Boolean?,
            @SerializedName("refundGuarantee")
            val refundGuarantee: Boolean?,
            @SerializedName("rois")
            val rois: Rois?,
            @SerializedName("sellDisabledMessage")
            val sellDisabledMessage: String?,
            @SerializedName("sellProbationDuration")
            val sellProbationDuration: Int?,
            @SerializedName("sellState")
            val sellState: String?,
            @SerializedName("shortDescription")
            val shortDescription: String?,
            @SerializedName("totalAssets")
            val totalAssets: Long?,
            @SerializedName("totalAssetsValue")
            val totalAssetsValue: Long?,
            @SerializedName("totalProfit")
            val totalProfit: Double?,
            @SerializedName("type")
            val type: String?,
            @SerializedName("unitBuyAmount")
            val unitBuyAmount: Long?,
            @SerializedName("unitSellAmount")
            val unitSellAmount: Long?,
            @SerializedName("workingHour")
            val workingHour: Boolean?,
            @SerializedName("symbol")
            val symbol: String?,
            @Transient
            var isExpanded: Boolean = false,
    )
    {
        // One entry of additionalFields, kept exactly as received. id and version are Long, so a
        // fractional JSON number in either fails parsing.
        @Keep
        data class AdditionalField(
                @SerializedName("changeType")
                val changeType: String?,
                @SerializedName("device")
                val device: String?,
                @SerializedName("field")
                val field: String?,
                @SerializedName("id")
                val id: Long?,
                @SerializedName("value")
                val value: String?,
                @SerializedName("version")
                val version: Long?
        )

        // Adds text and background colors and a background image URL to a titled link. The colors
        // stay as raw strings and are not parsed here.
        @Keep
        data class BlogLink(
                @SerializedName("backgroundColor")
                val backgroundColor: String?,
                @SerializedName("backgroundUrl")
                val backgroundUrl: String?,
                @SerializedName("textColor")
                val textColor: String?,
                @SerializedName("title")
                val title: String?,
                @SerializedName("url")
                val url: String?
        )

        // Holds buy and sell rates as Double next to Long caps. description is Any?, so its
        // runtime type follows the JSON value: a string arrives as a String and a number as a
        // Double.
        @Keep
        data class CommissionDto(
                @SerializedName("buy")
                val buy: Double?,
                @SerializedName("buyMax")
                val buyMax: Long?,
                @SerializedName("description")
                val description: Any?,
                @SerializedName("sell")
                val sell: Double?,
                @SerializedName("sellMax")
                val sellMax: Long?,
                @SerializedName("type")
                val type: String?
        )

        // A plain title and url pair, and either one may be null.
        @Keep
        data class Link(
                @SerializedName("title")
                val title: String?,
                @SerializedName("url")
                val url: String?
        )

        // Holds four Double return figures keyed annual, daily, monthly and seasonal. Each can be
        // null on its own, so code reading them must handle a partly filled object.
        @Keep
        data class Rois(
                @SerializedName("annual")
                val annual: Double?,
                @SerializedName("daily")
                val daily: Double?,
                @SerializedName("monthly")
                val monthly: Double?,
                @SerializedName("seasonal")
                val seasonal: Double?
        )
    }
}
