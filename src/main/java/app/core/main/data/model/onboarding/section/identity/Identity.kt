package app.core.main.data.model.onboarding.section.identity

import com.google.gson.annotations.SerializedName

/** The identity section of an application. */
data class Identity(
    @SerializedName("firstName") val firstName: String?,
    @SerializedName("lastName") val lastName: String?,
    @SerializedName("fatherName") val fatherName: String?,
    @SerializedName("nationalCode") val nationalCode: String?
)
