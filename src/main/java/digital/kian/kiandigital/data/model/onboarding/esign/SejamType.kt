/*
 * Two-value enum that Gson maps from the exact strings SEJAMI and NOTFOUND.
 */
package digital.kian.kiandigital.data.model.onboarding.esign

import com.google.gson.annotations.SerializedName

enum class SejamType {
    @SerializedName("SEJAMI")
    SEJAMI,

    @SerializedName("NOTFOUND")
    NOTFOUND
}
