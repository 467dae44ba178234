/*
 * Reasons a staging step was rejected, each read by Gson from the identical JSON string.
 */
package digital.kian.kiandigital.data.model.onboarding.old.staging

import com.google.gson.annotations.SerializedName

/**
 * Possible values for StagingResponse.status.rejectStatus
 */
enum class StagingRejectEnum {
    /**
     * Each JSON name equals its constant's name, so a renamed constant must keep its old
     * annotation value.
     */
    @SerializedName("INVALID_DOCS")
    INVALID_DOCS,

    @SerializedName("ILLEGIBLE_DOCS")
    ILLEGIBLE_DOCS,

    @SerializedName("INVALID_ADDRESS")
    INVALID_ADDRESS,

    @SerializedName("INVALID_IDENTITY")
    INVALID_IDENTITY,

    @SerializedName("EMPTY")
    EMPTY,

}
