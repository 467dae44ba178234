/*
 * Pairs the inline message items with a version number read by Gson.
 */
package digital.kian.kiandigital.data.model.config

import com.google.gson.annotations.SerializedName as b_2

data class ConfigInlineMessage(
    @b_2("values")
    val values: InlineMessageItems,
    @b_2("version")
    val version: Long
)
