package digital.kian.kiandigital.data.model.onboarding.stage.email

import com.google.gson.annotations.SerializedName

/** An application's email section. */
data class EmailModel(@SerializedName("email") val email: String?)
