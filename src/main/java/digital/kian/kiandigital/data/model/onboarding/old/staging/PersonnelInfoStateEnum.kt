/*
 * Review states for entered personal details; matches DocumentStateEnum except that SUBMITTED
 * stands where UPLOADED does.
 */
package digital.kian.kiandigital.data.model.onboarding.old.staging

import com.google.gson.annotations.SerializedName

enum class PersonnelInfoStateEnum {
    @SerializedName("SUBMITTED")
    SUBMITTED,
    @SerializedName("APPROVED")
    APPROVED,
    @SerializedName("REJECTED")
    REJECTED,
    @SerializedName("EMPTY")
    EMPTY,

}
