/*
 * Lists the input kinds a risk question can use; Gson maps each from its identically spelled JSON
 * string.
 */
package digital.kian.kiandigital.data.model.risk

import com.google.gson.annotations.SerializedName

enum class RiskStepType {
    @SerializedName("SINGLE_CHOICE")
    SINGLE_CHOICE,

    @SerializedName("MULTI_CHOICE")
    MULTI_CHOICE,

    @SerializedName("STRING_INPUT")
    STRING_INPUT,

    @SerializedName("ARBITRARY_NUMERIC_INPUT")
    ARBITRARY_NUMERIC_INPUT,
}
