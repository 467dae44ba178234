/*
 * Lists the states a buy or sell action can be in. Gson reads each state from its matching string,
 * and a state can be passed between Android components through a Parcel.
 */
package digital.kian.kiandigital.data.model.fund

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

enum class BuyStateAndSellStateEnum : Parcelable {
    @SerializedName("AVAILABLE")
    AVAILABLE,
    @SerializedName("MARKET_CLOSED")
    MARKET_CLOSED,
    @SerializedName("INFORMATION_REQUIRED")
    INFORMATION_REQUIRED,
    @SerializedName("WAITING_FOR_OPERATION")
    WAITING_FOR_OPERATION,
    @SerializedName("CRM_SERVICE_NOT_RESPONDING")
    CRM_SERVICE_NOT_RESPONDING,
    @SerializedName("RQ_REQUIRED")
    RQ_REQUIRED;

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Stores the constant's name string, which createFromParcel turns back into the constant.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(this.name)
    }

    companion object CREATOR : Parcelable.Creator<BuyStateAndSellStateEnum> {
        override fun createFromParcel(parcel: Parcel): BuyStateAndSellStateEnum {
            // valueOf throws IllegalArgumentException for a name it does not know, and the !!
            // throws if the parcel holds a null string.
            return BuyStateAndSellStateEnum.valueOf(parcel.readString()!!)
        }

        override fun newArray(size: Int): Array<BuyStateAndSellStateEnum?> {
            return arrayOfNulls(size)
        }
    }
}
