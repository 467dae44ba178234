package shared.app.core.data.model.onboarding.meeting.address

import com.google.gson.annotations.SerializedName

/** An address of the applicant (where they live, or where a meeting takes place); the city by its id. */
data class AddressModel(
    @SerializedName("provinceId") val provinceId: String? = null,
    @SerializedName("cityId") val cityId: String? = null,
    @SerializedName("street") val street: String = "",
    @SerializedName("postalCode") val postalCode: String? = null
)
