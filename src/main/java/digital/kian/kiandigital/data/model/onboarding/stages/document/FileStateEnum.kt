/*
 * Review states of a single uploaded file, serialized by Gson under identical names.
 */
package digital.kian.kiandigital.data.model.onboarding.stages.document

import com.google.gson.annotations.SerializedName as b_2

enum class FileStateEnum {
    @b_2("SUBMITTED")
    SUBMITTED,
    @b_2("APPROVED")
    APPROVED,
    @b_2("REJECTED")
    REJECTED
}
