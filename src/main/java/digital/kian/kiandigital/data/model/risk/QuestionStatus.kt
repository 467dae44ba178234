/*
 * Single-value status enum; Gson maps only the JSON string ACTIVE to it.
 */
package digital.kian.kiandigital.data.model.risk

import com.google.gson.annotations.SerializedName as b_2

enum class QuestionStatus {
    @b_2("ACTIVE")
    ACTIVE
}
