/*
 * Lists the states a fund order can be in. Gson matches each state to JSON by its annotated
 * string, which must equal the server text exactly. Values are parceled as their constant name and
 * rebuilt with valueOf.
 */
package digital.kian.kiandigital.data.model.fund.order

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName as b_2

enum class FundOrderStateEnum : Parcelable {
    @b_2("DRAFT")
    DRAFT,

    @b_2("PENDING_USER_CONFIRM")
    PENDING_USER_CONFIRM,

    @b_2("PENDING")
    PENDING,

    @b_2("PENDING_ORDER_AMOUNT")
    PENDING_ORDER_AMOUNT,

    @b_2("SUCCESS")
    SUCCESS,

    @b_2("REJECTED")
    REJECTED,

    @b_2("CANCELED")
    CANCELED,

    @b_2("EXPIRED")
    EXPIRED,

    @b_2("ABORT")
    ABORT,

    @b_2("PENDING_CANCEL")
    PENDING_CANCEL,

    @b_2("QUEUED")
    QUEUED,

    @b_2("PRE_ORDER_DRAFT")
    PRE_ORDER_DRAFT,

    @b_2("INIT")
    INIT,

    @b_2("PENDING_CARTABLE")
    PENDING_CARTABLE,

    @b_2("REJECTED_CARTABLE")
    REJECTED_CARTABLE,

    @b_2("WATING_FOR_RQ")
    WATING_FOR_RQ,

    @b_2("WAITING_FOR_ENOUGH_REMAINING")
    WAITING_FOR_ENOUGH_REMAINING;

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Writes only the constant name and createFromParcel reverses it, so both sides depend on the
     * same set of constant names.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(name)
    }

    class Creator : Parcelable.Creator<FundOrderStateEnum> {
        override fun createFromParcel(parcel: Parcel): FundOrderStateEnum {
            // Throws if the string is null or is not a constant name: a null from readString fails
            // the !! check, and an unknown name makes valueOf throw IllegalArgumentException.
            return FundOrderStateEnum.valueOf(parcel.readString()!!)
        }

        override fun newArray(size: Int): Array<FundOrderStateEnum?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<FundOrderStateEnum> = Creator()
    }
}
