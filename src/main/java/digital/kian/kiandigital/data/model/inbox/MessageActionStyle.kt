/*
 * Visual styles an action button can take; each serialized name equals its constant, and OPEN is
 * the fallback.
 */
package digital.kian.kiandigital.data.model.inbox

import com.google.gson.annotations.SerializedName

enum class MessageActionStyle {
    @SerializedName("OPEN")
    OPEN,
    @SerializedName("SUBMIT")
    SUBMIT,
    @SerializedName("DESTRUCTIVE")
    DESTRUCTIVE,
    @SerializedName("STROKE_WHITE")
    STROKE_WHITE,
    @SerializedName("STROKE_GRAY")
    STROKE_GRAY,
    @SerializedName("LINK")
    LINK,
}
