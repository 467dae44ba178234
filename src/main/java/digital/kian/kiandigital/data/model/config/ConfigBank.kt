/*
 * Holds one bank's settings read by Gson from JSON, and moves through a Parcel as a flat run of
 * fields. writeToParcel writes the fields in declaration order and then appends the nested design
 * object directly. createFromParcel reads the fields back in that same order and then reads design
 * from the same parcel. Any new field must go into both methods at the same position, or later
 * reads shift onto the wrong values.
 */
package digital.kian.kiandigital.data.model.config

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName as b_2

data class ConfigBank(
    @b_2("id")
    val id: String,
    @b_2("name")
    val name: String,
    @b_2("iin")
    val iin: List<String>,
    @b_2("logo")
    val logo: String,
    @b_2("logoV2")
    val logoV2: String,
    @b_2("iinLenght")
    val iinLenght: Int,
    @b_2("minTransaction")
    val minTransaction: Int,
    @b_2("cardToCard")
    val cardToCard: Boolean,
    @b_2("regex")
    val regex: String,
    @b_2("design")
    val design: design,
) : Parcelable {
    override fun describeContents(): Int = 0
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(id)
        out.writeString(name)
        out.writeStringList(iin)
        out.writeString(logo)
        out.writeString(logoV2)
        out.writeInt(iinLenght)
        out.writeInt(minTransaction)
        // The Boolean is stored as an Int, 1 or 0, and read back as true for any value other than
        // 0.
        out.writeInt(if (cardToCard) 1 else 0)
        out.writeString(regex)
        // design writes into the same parcel with no length or marker, so createFromParcel must
        // read it last.
        design.writeToParcel(out, flags)
    }

    companion object CREATOR : Parcelable.Creator<ConfigBank> {
        override fun createFromParcel(parcel: Parcel): ConfigBank {
            // Each !! throws if the parcel holds null at that position.
            return ConfigBank(
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.createStringArrayList()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readInt(),
                parcel.readInt(),
                parcel.readInt() != 0,
                parcel.readString()!!,
                design.CREATOR.createFromParcel(parcel)
            )
        }

        override fun newArray(size: Int): Array<ConfigBank?> = arrayOfNulls(size)
    }
}
