/*
 * Gson model of input bounds with their labels, an optional list of choices and a step, made
 * Parcelable by hand. Each nullable number or list is written as a 0/1 presence flag followed by
 * its value, and createFromParcel reads the same sequence back. The two methods must change
 * together, or every later field is read from the wrong place.
 */
package digital.kian.kiandigital.data.model.risk

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName as b_2

data class Details(
    @b_2("minValue")
    val minValue: Long? = null,
    @b_2("maxValue")
    val maxValue: Long? = null,
    @b_2("minValueText")
    val minValueText: String? = null,
    @b_2("maxValueText")
    val maxValueText: String? = null,
    @b_2("choices")
    val choices: List<ChoicesItem>? = null,
    @b_2("step")
    val step: Int? = null
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        if (minValue == null)
            dest.writeInt(0)
        else {
            dest.writeInt(1)
            dest.writeLong(minValue)
        }
        if (maxValue == null)
            dest.writeInt(0)
        else {
            dest.writeInt(1)
            dest.writeLong(maxValue)
        }
        // The two label strings have no flag, since writeString handles null itself.
        dest.writeString(minValueText)
        dest.writeString(maxValueText)
        // Choices are a flag, a count, then each item's fields inline with no per-item header; two
        // choices write 1, 2, then both items.
        if (choices == null)
            dest.writeInt(0)
        else {
            dest.writeInt(1)
            dest.writeInt(choices.size)
            choices.forEach {
                it.writeToParcel(dest, flags)
            }

        }
        if (step == null)
            dest.writeInt(0)
        else {
            dest.writeInt(1)
            dest.writeInt(step)
        }
    }

    companion object CREATOR : Parcelable.Creator<Details> {
        /**
         * Arguments run top to bottom, matching the write order; choices are rebuilt with
         * ChoicesItem.createFromParcel.
         */
        override fun createFromParcel(parcel: Parcel): Details {
            return Details(
                minValue = if (parcel.readInt() == 0) null else parcel.readLong(),
                maxValue = if (parcel.readInt() == 0) null else parcel.readLong(),
                minValueText = parcel.readString(),
                maxValueText = parcel.readString(),
                choices = if (parcel.readInt() == 0) null else List(
                    parcel.readInt()
                ) { ChoicesItem.createFromParcel(parcel) },
                step = if (parcel.readInt() == 0) null else parcel.readInt()
            )
        }

        override fun newArray(size: Int): Array<Details?> {
            return arrayOfNulls(size)
        }
    }
}
