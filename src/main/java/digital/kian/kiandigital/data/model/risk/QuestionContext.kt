/*
 * Three fixed context values, each mapped by Gson from the identical uppercase JSON string.
 */
package digital.kian.kiandigital.data.model.risk

import com.google.gson.annotations.SerializedName as b_2

enum class QuestionContext {
    @b_2("STEP")
    STEP,

    @b_2("CHART")
    CHART,

    @b_2("TOP_CHART")
    TOP_CHART
}
