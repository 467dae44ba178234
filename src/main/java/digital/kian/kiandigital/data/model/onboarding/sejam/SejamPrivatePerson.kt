/*
 * Carries the personal identity fields of a Sejam profile, each read by Gson from the JSON key
 * named in its annotation. Every field is a plain String, including the birth date and the codes,
 * so this class does no parsing or checks.
 */
package digital.kian.kiandigital.data.model.onboarding.sejam

import com.google.gson.annotations.SerializedName

data class SejamPrivatePerson(
    @SerializedName("birthDate") val birthDate: String,
    @SerializedName("fatherName") val fatherName: String,
    @SerializedName("firstName") val firstName: String,
    @SerializedName("gender") val gender: String,
    @SerializedName("lastName") val lastName: String,
    @SerializedName("mobile") val mobile: String,
    @SerializedName("nationalCode") val nationalCode: String,
    @SerializedName("placeOfBirth") val placeOfBirth: String,
    @SerializedName("placeOfIssue") val placeOfIssue: String,
    @SerializedName("seriSh") val seriSh: String,
    @SerializedName("seriShChar") val seriShChar: String,
    @SerializedName("serial") val serial: String,
    @SerializedName("shNumber") val shNumber: String
)
