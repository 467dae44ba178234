/*
 * Review states of one uploaded document, read by Gson from the matching uppercase JSON string.
 */
package digital.kian.kiandigital.data.model.onboarding.old.staging

import com.google.gson.annotations.SerializedName

enum class DocumentStateEnum {
    @SerializedName("UPLOADED")
    UPLOADED,
    @SerializedName("APPROVED")
    APPROVED,
    @SerializedName("REJECTED")
    REJECTED,
    @SerializedName("EMPTY")
    EMPTY,
}
