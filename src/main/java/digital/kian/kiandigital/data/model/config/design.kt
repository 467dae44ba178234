package digital.kian.kiandigital.data.model.config

import android.os.Parcel
import android.os.Parcelable

/**
 * A bank's "design" object in the config. No caller reads a field of it yet, so it keeps none;
 * it is parcelled as nothing.
 */
class design : Parcelable {
    override fun describeContents(): Int = 0

    override fun writeToParcel(out: Parcel, flags: Int) {}

    companion object CREATOR : Parcelable.Creator<design> {
        override fun createFromParcel(parcel: Parcel): design = design()

        override fun newArray(size: Int): Array<design?> = arrayOfNulls(size)
    }
}
