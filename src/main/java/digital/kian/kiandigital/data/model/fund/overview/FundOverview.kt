/*
 * FundOverview models a fund's detail record, read from JSON through Gson's @SerializedName keys
 * and made Parcelable by hand. writeToParcel writes the fields in constructor order. Its private
 * helpers put a 0/1 presence flag before each nullable value. Creator.createFromParcel reads the
 * same sequence back straight into the constructor, so any change to one side needs the same
 * change at the same position on the other. The @Transient flags hasAccount and hasHeader are
 * skipped by Gson but still travel through the parcel as the last two ints.
 */
package digital.kian.kiandigital.data.model.fund.overview

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import digital.kian.kiandigital.data.model.fund.BuyStateAndSellStateEnum
import digital.kian.kiandigital.data.model.fund.etf.MarketStateEnum
import digital.kian.kiandigital.data.model.fund.overview.sub.FundCustomerAsset
import digital.kian.kiandigital.data.model.home.fund.FundType
import java.util.Date
import kotlinx.parcelize.parcelableCreator

/**
 * dsCode, id, productCode, unitBuyAmount and unitSellAmount are the only non-null serialized
 * properties, so they are the only ones written and read without a presence flag.
 */
data class FundOverview(
    @SerializedName("dsCode")
    val dsCode: String,
    @SerializedName("shortDescription")
    val shortDescription: String?,
    @SerializedName("rois")
    val rOIs: ROIs?,
    @SerializedName("administrator")
    val administrator: String?,
    @SerializedName("canBuy")
    val canBuy: Boolean?,
    @SerializedName("canSell")
    val canSell: Boolean?,
    @SerializedName("chartsUrl")
    val chartsUrl: String?,
    @SerializedName("detail")
    val detail: String?,
    @SerializedName("homePage")
    val homePage: String?,
    @SerializedName("iconUrl")
    val iconUrl: String?,
    @SerializedName("commissionDtos")
    val commissionDtos: List<CommissionDTO>?,
    @SerializedName("id")
    val id: String,
    @SerializedName("productCode")
    val productCode: String,
    @SerializedName("lastUpdate")
    val lastUpdate: Date?,
    @SerializedName("blogLinks")
    val blogLinks: List<FundOverviewBlogLink>?,
    @SerializedName("links")
    val links: List<FundOverviewLink>?,
    @SerializedName("manager")
    val manager: String?,
    @SerializedName("minBuyAmount")
    val minBuyAmount: Long?,
    @SerializedName("maxBuyAmount")
    val maxBuyAmount: Long?,
    @SerializedName("minimumBuyAmount")
    val minimumBuyAmount: Long?,
    @SerializedName("minSellAmount")
    val minSellAmount: Long?,
    @SerializedName("queueable")
    val queueable: Boolean?,
    @SerializedName("name")
    val name: String?,
    @SerializedName("refundGuarantee")
    val refundGuarantee: Boolean?,
    @SerializedName("sellProbationDuration")
    val sellProbationDuration: Int?,
    @SerializedName("totalAssets")
    val totalAssets: Long?,
    @SerializedName("totalAssetsValue")
    val totalAssetsValue: Long?,
    @SerializedName("totalProfit")
    val totalProfit: Double?,
    @SerializedName("type")
    val type: FundType?,
    @SerializedName("unitBuyAmount")
    val unitBuyAmount: Long,
    @SerializedName("unitSellAmount")
    val unitSellAmount: Long,
    @SerializedName("workingHour")
    val workingHour: Boolean?,
    @SerializedName("marketState")
    val marketState: MarketStateEnum?,
    @SerializedName("message")
    val message: String?,
    @SerializedName("sellDisabledMessage")
    val sellDisabledMessage: String?,
    @SerializedName("buyDisabledMessage")
    val buyDisabledMessage: String?,
    @SerializedName("additionalFields")
    val additionalFields: List<AdditionalField>?,
    @SerializedName("fundCustomerAsset")
    val fundCustomerAsset: FundCustomerAsset?,
    @SerializedName("inputAmountIsLimited")
    val inputAmountIsLimited: Boolean?,
    @SerializedName("htmlDetail")
    val htmlDetail: String?,
    @SerializedName("htmlInfo")
    val htmlInfo: String?,

    @SerializedName("buyState")
    val buyState: BuyStateAndSellStateEnum?,
    @SerializedName("sellState")
    val sellState: BuyStateAndSellStateEnum?,

    @Transient
    var hasAccount: Boolean = false,
    @Transient
    var hasHeader: Boolean = false

): Parcelable {
    // Zero declares that the flattened content holds no special objects such as file descriptors.
    override fun describeContents(): Int {
        return 0
    }

    // The write order here is the read order in Creator, because Parcel has no field names.
    // Swapping two lines of the same type would silently exchange values, and swapping lines of
    // different types would misalign every later read.
    override fun writeToParcel(dest: Parcel, flags: Int) {
        with(dest) {
            writeString(dsCode)
            writeString(shortDescription)
            // Nested Parcelables are written inline after their flag by their own writeToParcel,
            // and Creator reads them back with the matching CREATOR.
            writeParcel(rOIs, flags)
            writeString(administrator)
            writeNullableBoolean(canBuy)
            writeNullableBoolean(canSell)
            writeString(chartsUrl)
            writeString(detail)
            writeString(homePage)
            writeString(iconUrl)
            writeNullableList(commissionDtos, flags)
            writeString(id)
            writeString(productCode)
            // The Date goes through Parcel's own serializable handling, which records null itself,
            // so no separate presence flag is written. The read side casts the result back to
            // Date?.
            writeSerializable(lastUpdate)
            writeNullableList(blogLinks, flags)
            writeNullableList(links, flags)
            writeString(manager)
            writeNullableLong(minBuyAmount)
            writeNullableLong(maxBuyAmount)
            writeNullableLong(minimumBuyAmount)
            writeNullableLong(minSellAmount)
            writeNullableBoolean(queueable)
            writeString(name)
            writeNullableBoolean(refundGuarantee)
            writeNullableInt(sellProbationDuration)
            writeNullableLong(totalAssets)
            writeNullableLong(totalAssetsValue)
            writeNullableDouble(totalProfit)
            // The enum-like values FundType, MarketStateEnum and the buy/sell states go through
            // the same flagged nested-Parcelable path as ROIs.
            writeParcel(type, flags)
            // These two non-null longs are written bare, and Creator reads them with plain
            // readLong.
            writeLong(unitBuyAmount)
            writeLong(unitSellAmount)
            writeNullableBoolean(workingHour)
            writeParcel(marketState, flags)
            writeString(message)
            writeString(sellDisabledMessage)
            writeString(buyDisabledMessage)
            writeNullableList(additionalFields, flags)
            writeParcel(fundCustomerAsset, flags)
            writeNullableBoolean(inputAmountIsLimited)
            writeString(htmlDetail)
            writeString(htmlInfo)
            writeParcel(buyState,flags)
            writeParcel(sellState,flags)
            // The transient flags are non-null, so each is a single int, 1 or 0, decoded as
            // readInt() != 0.
            writeInt(if (hasAccount) 1 else 0)
            writeInt(if (hasHeader) 1 else 0)
        }
    }

    // Nullable values are written as a presence flag (0 = null, 1 = present) followed by the value.
    private fun Parcel.writeParcel(value: Parcelable?, flags: Int) {
        // For example, a null ROIs costs one int, 0. A present one writes 1 followed by whatever
        // ROIs itself writes.
        if (value == null) {
            writeInt(0)
        } else {
            writeInt(1)
            value.writeToParcel(this, flags)
        }
    }

    // A Boolean? takes up to two ints: null gives 0, true gives 1,1 and false gives 1,0. This is
    // why the read side is "if (readInt() == 0) null else readInt() != 0".
    private fun Parcel.writeNullableBoolean(value: Boolean?) {
        if (value == null) {
            writeInt(0)
        } else {
            writeInt(1)
            writeInt(if (value) 1 else 0)
        }
    }

    // A present Long writes the int flag 1 and then an 8-byte long. The reader must take readInt
    // before readLong.
    private fun Parcel.writeNullableLong(value: Long?) {
        if (value == null) {
            writeInt(0)
        } else {
            writeInt(1)
            writeLong(value)
        }
    }

    // This is the same flag-then-value layout, with the value as an int. Only
    // sellProbationDuration uses it.
    private fun Parcel.writeNullableInt(value: Int?) {
        if (value == null) {
            writeInt(0)
        } else {
            writeInt(1)
            writeInt(value)
        }
    }

    // This is used only for totalProfit, which Creator reads back with readDouble after the flag.
    private fun Parcel.writeNullableDouble(value: Double?) {
        if (value == null) {
            writeInt(0)
        } else {
            writeInt(1)
            writeDouble(value)
        }
    }

    // A present list is written as its size followed by each item.
    private fun Parcel.writeNullableList(value: List<Parcelable>?, flags: Int) {
        // Two items write 1, 2, item, item. An empty list writes 1, 0 and comes back as an empty
        // list, not null. The items carry no flags of their own, so the reader must know their
        // concrete type.
        if (value == null) {
            writeInt(0)
        } else {
            writeInt(1)
            writeInt(value.size)
            for (item in value) {
                item.writeToParcel(this, flags)
            }
        }
    }

    // Each argument consumes its bytes from the parcel as it is evaluated. Kotlin evaluates
    // arguments left to right, so their order must track writeToParcel exactly.
    class Creator : Parcelable.Creator<FundOverview> {
        override fun createFromParcel(parcel: Parcel): FundOverview {
            // run makes the parcel the receiver, so the bare readInt, readString and similar calls
            // read from it.
            return parcel.run {
                // The readString()!! calls for dsCode, id and productCode throw
                // NullPointerException if a null string was written in those slots.
                FundOverview(
                    readString()!!,
                    readString(),
                    if (readInt() == 0) null else ROIs.CREATOR.createFromParcel(this),
                    readString(),
                    if (readInt() == 0) null else readInt() != 0,
                    if (readInt() == 0) null else readInt() != 0,
                    readString(),
                    readString(),
                    readString(),
                    readString(),
                    if (readInt() == 0) null else List(readInt()) {
                        // List(n) calls this lambda n times in order, and each call reads exactly
                        // one CommissionDTO from the current position.
                        CommissionDTO.CREATOR.createFromParcel(this)
                    },
                    readString()!!,
                    readString()!!,
                    readSerializable() as Date?,
                    if (readInt() == 0) null else List(readInt()) {
                        // parcelableCreator from kotlinx.parcelize supplies the Creator for the
                        // reified type, here FundOverviewBlogLink.
                        parcelableCreator<FundOverviewBlogLink>().createFromParcel(this)
                    },
                    if (readInt() == 0) null else List(readInt()) {
                        // The links list is decoded the same way as blogLinks, using
                        // FundOverviewLink's creator.
                        parcelableCreator<FundOverviewLink>().createFromParcel(this)
                    },
                    readString(),
                    if (readInt() == 0) null else readLong(),
                    if (readInt() == 0) null else readLong(),
                    if (readInt() == 0) null else readLong(),
                    if (readInt() == 0) null else readLong(),
                    if (readInt() == 0) null else readInt() != 0,
                    readString(),
                    if (readInt() == 0) null else readInt() != 0,
                    if (readInt() == 0) null else readInt(),
                    if (readInt() == 0) null else readLong(),
                    if (readInt() == 0) null else readLong(),
                    if (readInt() == 0) null else readDouble(),
                    if (readInt() == 0) null else parcelableCreator<FundType>().createFromParcel(this),
                    readLong(),
                    readLong(),
                    if (readInt() == 0) null else readInt() != 0,
                    if (readInt() == 0) null else MarketStateEnum.CREATOR.createFromParcel(this),
                    readString(),
                    readString(),
                    readString(),
                    if (readInt() == 0) null else List(readInt()) {
                        // additionalFields is the last list, read after the three message strings.
                        AdditionalField.CREATOR.createFromParcel(this)
                    },
                    if (readInt() == 0) null else FundCustomerAsset.CREATOR.createFromParcel(this),
                    if (readInt() == 0) null else readInt() != 0,
                    readString(),
                    readString(),
                    if (readInt() == 0) null else BuyStateAndSellStateEnum.CREATOR.createFromParcel(this),
                    if (readInt() == 0) null else BuyStateAndSellStateEnum.CREATOR.createFromParcel(this),
                    readInt() != 0,
                    readInt() != 0
                )
            }
        }

        /**
         * Android uses this method to allocate typed arrays when reading arrays of FundOverview.
         * The slots start as null.
         */
        override fun newArray(size: Int): Array<FundOverview?> {
            return arrayOfNulls(size)
        }
    }

    // The Android framework finds a Parcelable's creator through a static field named CREATOR.
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<FundOverview> = Creator()
    }
}
