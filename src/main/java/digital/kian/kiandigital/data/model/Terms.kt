/*
 * Holds terms read from JSON by Gson: the item texts, the last-modified date and the confirmation
 * message.
 */
package digital.kian.kiandigital.data.model

import com.google.gson.annotations.SerializedName
import java.util.Date

data class Terms(
        @SerializedName("items")
        val termItemList: List<String>,
        @SerializedName("lastModified")
        val lastModified: Date,
        @SerializedName("confirmMessage")
        val confirmMessage: String

)
