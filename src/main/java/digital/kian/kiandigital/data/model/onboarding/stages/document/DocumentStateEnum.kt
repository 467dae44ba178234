/*
 * Lists the states a whole document can take, each serialized by Gson under its own name.
 */
package digital.kian.kiandigital.data.model.onboarding.stages.document

import com.google.gson.annotations.SerializedName as b_2

enum class DocumentStateEnum {
    @b_2("EMPTY")
    EMPTY,
    @b_2("SUBMITTED")
    SUBMITTED,
    @b_2("REJECTED")
    REJECTED
}
