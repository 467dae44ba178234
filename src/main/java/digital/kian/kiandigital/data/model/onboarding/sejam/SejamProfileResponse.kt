/*
 * Wraps the single person record that Gson reads from the response's privatePerson key.
 */
package digital.kian.kiandigital.data.model.onboarding.sejam

import com.google.gson.annotations.SerializedName

data class SejamProfileResponse(
    @SerializedName("privatePerson") val privatePerson: SejamPrivatePerson
)
