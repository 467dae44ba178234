package app.core.main.data.model.onboarding.section.email

import com.google.gson.annotations.SerializedName

/** The email section of an application. */
data class EmailSection(@SerializedName("email") val email: String?)
