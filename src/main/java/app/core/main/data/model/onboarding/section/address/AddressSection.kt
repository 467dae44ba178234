package app.core.main.data.model.onboarding.section.address

import com.google.gson.annotations.SerializedName
import digital.kian.kiandigital.data.model.onboarding.stage.enums.AddressType
import shared.app.core.data.model.onboarding.meeting.address.AddressModel

/** The address section of an application: the applicant's addresses by their type. */
data class AddressSection(@SerializedName("addresses") val addresses: Map<AddressType, AddressModel>? = null) {
    fun getAddress(type: AddressType): AddressModel? = addresses?.get(type)
}
