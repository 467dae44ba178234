/*
 * Gson-mapped response with the personal, contact and bank details for the e-sign form. The JSON
 * keys mix camelCase and snake_case, so each property is bound through its SerializedName, not its
 * Kotlin name. For example, the key telPrefix fills the property tel_prefix, and
 * birth_certificate_id fills birthCertificateId.
 */
package digital.kian.kiandigital.data.model.onboarding.esign

import com.google.gson.annotations.SerializedName

/**
 * male is the only Boolean here; every other value, including birthDate, the codes and the account
 * numbers, is read as a String.
 */
data class EsignFormDTOResponse(

    @SerializedName("address") val address: String,
    @SerializedName("bankAccountNumber") val bankAccountNumber: String,
    @SerializedName("bankBranchCode") val bankBranchCode: String,
    @SerializedName("bankBranchName") val bankBranchName: String,
    @SerializedName("bankName") val bankName: String,
    @SerializedName("birthDate") val birthDate: String,
    @SerializedName("birth_certificate_id") val birthCertificateId: String,
    @SerializedName("birth_location") val birthLocation: String,
    @SerializedName("email") val email: String,
    @SerializedName("fatherName") val fatherName: String,
    @SerializedName("firstName") val firstName: String,
    @SerializedName("iban") val iban: String,
    @SerializedName("issue_location") val issueLocation: String,
    @SerializedName("lastName") val lastName: String,
    @SerializedName("male") val male: Boolean,
    @SerializedName("nationalCode") val nationalCode: String,
    @SerializedName("nationality") val nationality: String,
    @SerializedName("phone") val phone: String,
    @SerializedName("postal_code") val postalCode: String,
    @SerializedName("tel") val tel: String,
    @SerializedName("telPrefix") val tel_prefix: String

)
