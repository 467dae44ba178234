package app.core.main.data.model.config.sejam

import com.google.gson.annotations.SerializedName

/** An option of the Sejam config named by its key (an asset level, for one). */
data class TitledOption(@SerializedName("key") val key: String?, @SerializedName("title") val title: String?)

/** An option of the Sejam config named by its code (an investment purpose, for one). */
data class CodedOption(@SerializedName("code") val code: String?, @SerializedName("title") val title: String?)
