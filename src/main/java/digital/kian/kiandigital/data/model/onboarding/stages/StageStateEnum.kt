/*
 * Lists the states a stage can be in, mapped by Gson from the matching JSON strings.
 */
package digital.kian.kiandigital.data.model.onboarding.stages

import com.google.gson.annotations.SerializedName

enum class StageStateEnum {
    @SerializedName("EMPTY")EMPTY,
    @SerializedName("FILLED")FILLED,
    @SerializedName("LOCKED")LOCKED
}
