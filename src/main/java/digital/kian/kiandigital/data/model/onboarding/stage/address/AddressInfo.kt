package digital.kian.kiandigital.data.model.onboarding.stage.address

import com.google.gson.annotations.SerializedName
import digital.kian.kiandigital.data.model.onboarding.stage.enums.AddressType

/** An application's address section: its addresses by type. */
data class AddressInfo(@SerializedName("addresses") val addresses: List<Address> = emptyList()) {

    fun getAddress(type: AddressType): Address? = addresses.firstOrNull { it.type == type }

    data class Address(
        @SerializedName("type") val type: AddressType?,
        @SerializedName("country") val country: String?,
        @SerializedName("province") val province: String?,
        @SerializedName("city") val city: String?,
        @SerializedName("address") val address: String?,
        @SerializedName("phone") val phone: String?,
        @SerializedName("postalCode") val postalCode: String = ""
    ) {
        /** The province and city are held by their ids. */
        val provinceId get() = province
        val cityId get() = city
        /** The landline is held whole: read as a prefix and a number, the prefix is empty. */
        val telPrefix get() = ""
        val telNumber get() = phone
    }
}
