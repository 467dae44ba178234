package digital.kian.kiandigital.data.model

import com.google.gson.annotations.SerializedName as JsonName

/**
 * FUND is the only value, and its JSON name matches the constant.
 */
enum class TermType {
    @JsonName("FUND")
    FUND
}
