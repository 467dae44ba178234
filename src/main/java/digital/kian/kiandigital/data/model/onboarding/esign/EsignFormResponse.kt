/*
 * Describes one e-sign form as Gson decodes it and lets it pass between Android components as a
 * Parcelable. The parcel holds no field names, so writeToParcel and Creator.createFromParcel must
 * handle the fields in the same order. Android finds the CREATOR field to rebuild instances, and
 * each rebuild goes through Creator.
 */
package digital.kian.kiandigital.data.model.onboarding.esign

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class EsignFormResponse(
    @SerializedName("id") var id: Int?,
    @SerializedName("code") val code: String?,
    @SerializedName("title") val title: String?,
    @SerializedName("levantId") val levantId: String?,
    @SerializedName("printed") val printed: Boolean?,
    @SerializedName("signed") var signed: Boolean?,
    @SerializedName("required") val required: Boolean?
) : Parcelable {

    // Nullable values are written as a presence flag (0/1) followed by the value
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Copying the var into a local lets the null check smart-cast it. For example, id 7 is
        // written as 1 then 7, while a null id is written as a single 0.
        val id = this.id
        if (id == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(id)
        }
        // Strings get no flag because writeString records null itself and readString gives it
        // back.
        parcel.writeString(code)
        parcel.writeString(title)
        parcel.writeString(levantId)
        val printed = this.printed
        if (printed == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            // The boolean is written as 1 or 0 after the flag, so printed = false becomes the pair
            // 1, 0.
            parcel.writeInt(if (printed) 1 else 0)
        }
        val signed = this.signed
        if (signed == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(if (signed) 1 else 0)
        }
        val required = this.required
        if (required == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(if (required) 1 else 0)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    class Creator : Parcelable.Creator<EsignFormResponse> {
        override fun createFromParcel(parcel: Parcel): EsignFormResponse {
            // Reads follow the write order exactly. For each flagged field, the first readInt is
            // the flag, and the value is read only when that flag is non-zero.
            return EsignFormResponse(
                if (parcel.readInt() == 0) null else parcel.readInt(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                if (parcel.readInt() == 0) null else parcel.readInt() != 0,
                if (parcel.readInt() == 0) null else parcel.readInt() != 0,
                if (parcel.readInt() == 0) null else parcel.readInt() != 0
            )
        }

        override fun newArray(size: Int): Array<EsignFormResponse?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        /**
         * JvmField exposes CREATOR as a plain static field, which is the form the Parcelable
         * mechanism looks up.
         */
        @JvmField
        val CREATOR: Parcelable.Creator<EsignFormResponse> = Creator()
    }
}
