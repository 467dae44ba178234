/*
 * Holds one dated balance entry with an id and a mutable selection flag. The date is parcelled as
 * a Serializable and shown through ActivityHelper's date fields.
 */
package digital.kian.kiandigital.data.model.fund.etf.cashout

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName as b_2
import helper.ActivityHelper
import java.util.Date

data class AvailableBalance(
    @b_2("id") val id: String,
    @b_2("date") val date: Date,
    @b_2("balance") val balance: Long,
    var isSelected: Boolean
) : Parcelable {

    /**
     * Joins the day, month and year that ActivityHelper.toDateFields returns, day first, with
     * single spaces between them.
     */
    fun getPersianDate(): String {
        val d = ActivityHelper.toDateFields(date)
        return "${d.day} ${d.month} ${d.year}"
    }

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        with(dest) {
            writeString(id)
            writeSerializable(date)
            writeLong(balance)
            writeInt(if (isSelected) 1 else 0)
        }
    }

    companion object CREATOR : Parcelable.Creator<AvailableBalance> {
        override fun createFromParcel(parcel: Parcel): AvailableBalance {
            with(parcel) {
                // Reads must keep writeToParcel's order of id, date, balance and then flag, and a
                // null id throws here.
                val id = readString()!!
                val date = readSerializable() as Date
                val balance = readLong()
                val isSelected = readInt() != 0
                return AvailableBalance(id, date, balance, isSelected)
            }
        }

        override fun newArray(size: Int): Array<AvailableBalance?> {
            return arrayOfNulls(size)
        }
    }
}
