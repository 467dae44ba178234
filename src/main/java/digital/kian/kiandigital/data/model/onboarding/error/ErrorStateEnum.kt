/*
 * Gson maps the JSON strings EMPTY and FIXED onto these two states.
 */
package digital.kian.kiandigital.data.model.onboarding.error

import com.google.gson.annotations.SerializedName

enum class ErrorStateEnum {
    @SerializedName("EMPTY")
    EMPTY,

    @SerializedName("FIXED")
    FIXED
}
