/*
 * Holds one fund's details, which Gson maps from JSON, and moves them between Android components
 * as a Parcelable. writeToParcel flattens the fields in declaration order.
 * Creator.createFromParcel reads them back in that same order and passes them to the constructor,
 * so both sides and the constructor's parameter order must change together. CREATOR exposes
 * Creator to the framework.
 */
package digital.kian.kiandigital.data.model.home.fund

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName as b_2
import kotlinx.parcelize.parcelableCreator

data class HomeFundModel(
        @field:b_2("dsCode")
        var dsCode: String? = null,

        @field:b_2("dsName")
        var dsName: String? = null,

        @field:b_2("type")
        var type: FundType? = null,

        @field:b_2("state")
        var state: OnboardingStateEnum? = null,

        @field:b_2("ownerName")
        var ownerName: String? = null,

        @field:b_2("totalShares")
        var totalShares: Long? = null,

        @field:b_2("totalValue")
        var totalValue: Long? = null,

        @field:b_2("roi")
        var ROI: Double? = null,

        @field:b_2("sort")
        var sort: Int? = null,

        @field:b_2("iconUrl")
        var iconUrl: String? = null,

        @field:b_2("color")
        var color: String? = null,

        @field:b_2("collectDate")
        var collectDate: Long? = null,

        @field:b_2("pendingBuyAmount")
        var pendingBuyAmount: String? = null,

        @field:b_2("pendingSellAmount")
        var pendingSellAmount: String? = null,

        @field:b_2("pendingTotalAmount")
        var pendingTotalAmount: String? = null,

        var levantId: String? = null

) : Parcelable {
    override fun describeContents(): Int = 0

    // Nullable values are written with a 0/1 presence marker before the value
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(dsCode)
        out.writeString(dsName)
        if (type == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            // FundType writes itself inline, so the reader must rebuild it through FundType's own
            // creator at this same position.
            type!!.writeToParcel(out, flags)
        }
        if (state == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            // The enum travels as its constant name, so renaming a constant changes what
            // createFromParcel can resolve.
            out.writeString(state!!.name)
        }
        out.writeString(ownerName)
        if (totalShares == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeLong(totalShares!!)
        }
        if (totalValue == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeLong(totalValue!!)
        }
        if (ROI == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeDouble(ROI!!)
        }
        if (sort == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(sort!!)
        }
        out.writeString(iconUrl)
        out.writeString(color)
        if (collectDate == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeLong(collectDate!!)
        }
        out.writeString(pendingBuyAmount)
        out.writeString(pendingSellAmount)
        out.writeString(pendingTotalAmount)
        // levantId is written last, so any new field must be added at the same position in both
        // the writer and the reader.
        out.writeString(levantId)
    }

    class Creator : Parcelable.Creator<HomeFundModel> {
        override fun createFromParcel(parcel: Parcel): HomeFundModel {
            // Arguments are positional and are read in exactly the write order; one read out of
            // step shifts every later value onto the wrong type.
            return HomeFundModel(
                    parcel.readString(),
                    parcel.readString(),
                    if (parcel.readInt() == 0) null else parcelableCreator<FundType>().createFromParcel(parcel),
                    if (parcel.readInt() == 0) null else OnboardingStateEnum.valueOf(parcel.readString()!!),
                    parcel.readString(),
                    if (parcel.readInt() == 0) null else parcel.readLong(),
                    if (parcel.readInt() == 0) null else parcel.readLong(),
                    if (parcel.readInt() == 0) null else parcel.readDouble(),
                    if (parcel.readInt() == 0) null else parcel.readInt(),
                    parcel.readString(),
                    parcel.readString(),
                    if (parcel.readInt() == 0) null else parcel.readLong(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString()
            )
        }

        /**
         * Returns an array of nulls for the framework to fill.
         */
        override fun newArray(size: Int): Array<HomeFundModel?> = arrayOfNulls(size)
    }

    companion object {
        /**
         * JvmField makes CREATOR a plain static field, which is the form Android looks up when it
         * unparcels this class.
         */
        @JvmField
        val CREATOR: Parcelable.Creator<HomeFundModel> = Creator()
    }
}
