/*
 * Holds one KYC address as exchanged through Gson and makes it Parcelable; several Kotlin property
 * names differ from their JSON keys. writeToParcel and Creator.createFromParcel go through all
 * eleven constructor fields in the same order. Nullable booleans carry a presence flag, strings
 * rely on Parcel's own null handling, and the address type travels as its enum constant name.
 */
package digital.kian.kiandigital.data.model.onboarding.old

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

/**
 * Only completeAddress, selectedAddress, update and landlinePhone have defaults, so the other
 * fields must be passed in; update defaults to false rather than null.
 */
data class AddressModel(
    @SerializedName("address")
    val completeAddress: String? = null,
    @SerializedName("kyc")
    var selectedAddress: Boolean? = null,
    @SerializedName("uuid")
    val userId: String,
    @SerializedName("partyID")
    val partyId: String,
    @SerializedName("state")
    val provinceId: String,
    @SerializedName("city")
    val cityId: String,
    @SerializedName("street")
    val address: String,
    @SerializedName("postalCode")
    val postalCode: String?,
    @SerializedName("kycAddressType")
    val addressType: KycAddressType,
    @SerializedName("update")
    val update: Boolean? = false,
    @SerializedName("tel")
    val landlinePhone: String? = null
) : Parcelable {

    // Nullable booleans are written as a presence flag (0/1) followed by the value
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(completeAddress)
        val selectedAddress = this.selectedAddress
        if (selectedAddress == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(if (selectedAddress) 1 else 0)
        }
        parcel.writeString(userId)
        parcel.writeString(partyId)
        parcel.writeString(provinceId)
        parcel.writeString(cityId)
        parcel.writeString(address)
        parcel.writeString(postalCode)
        // Only the constant name is stored. createFromParcel resolves it with valueOf, which
        // throws if the name matches no KycAddressType constant.
        parcel.writeString(addressType.name)
        val update = this.update
        if (update == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(if (update) 1 else 0)
        }
        parcel.writeString(landlinePhone)
    }

    override fun describeContents(): Int {
        return 0
    }

    class Creator : Parcelable.Creator<AddressModel> {
        override fun createFromParcel(parcel: Parcel): AddressModel {
            // The !! reads depend on writeToParcel having written non-null values for userId,
            // partyId, provinceId, cityId and address. If the write order and this read order
            // drift apart, a read lands on the wrong slot and may throw.
            return AddressModel(
                parcel.readString(),
                if (parcel.readInt() == 0) null else parcel.readInt() != 0,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString(),
                KycAddressType.valueOf(parcel.readString()!!),
                if (parcel.readInt() == 0) null else parcel.readInt() != 0,
                parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<AddressModel?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        /**
         * JvmField makes CREATOR a static field, the form Android needs to rebuild AddressModel
         * from a parcel.
         */
        @JvmField
        val CREATOR: Parcelable.Creator<AddressModel> = Creator()
    }
}
