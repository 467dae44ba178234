/*
 * Holds an inline message from JSON with its type, activity flag and dismiss count.
 */
package digital.kian.kiandigital.data.model.config

import com.google.gson.annotations.SerializedName

data class InlineMessageFund(
    @SerializedName("type")
    val type: String,
    @SerializedName("dsName")
    val dsName: String,
    @SerializedName("dsCode")
    val dsCode: Int,
    @SerializedName("message")
    val message: String,
    @SerializedName("dismissCount")
    var dismissCount: Int,
    @SerializedName("isActive")
    val isActive: Boolean,
)
