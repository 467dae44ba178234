/*
 * Mutable Gson record of a person's KYC data with a nested AddressModel. Only userId is required;
 * other properties default to null, except maritalStatus (SINGLE) and birthDate (0), so callers
 * can fill fields in later.
 */
package digital.kian.kiandigital.data.model.credit.onboarding.personalinfo

import digital.kian.kiandigital.data.model.credit.onboarding.AddressModel
import com.google.gson.annotations.SerializedName as b_2

data class PersonKYCInfo(
    @b_2("address") var address: AddressModel? = null,
    @b_2("firstName") var firstName: String? = null,
    @b_2("lastName") var lastName: String? = null,
    @b_2("nationalCode") var nationalCode: String? = null,
    @b_2("requestedCreditAmount") var requestedCreditAmount: Int? = null,
    @b_2("maritalStatus") var maritalStatus: MaritalStatus = MaritalStatus.SINGLE,
    @b_2("spouseFirstName") var spouseFirstName: String? = null,
    @b_2("userId") var userId: String,
    @b_2("birthDate") var birthDate: Int = 0
)
