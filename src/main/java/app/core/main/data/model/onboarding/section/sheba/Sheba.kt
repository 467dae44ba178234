package app.core.main.data.model.onboarding.section.sheba

import com.google.gson.annotations.SerializedName

/** The IBAN (sheba) section of an application. */
data class Sheba(@SerializedName("number") val number: String?)
