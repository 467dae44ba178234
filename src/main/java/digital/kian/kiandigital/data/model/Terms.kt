package digital.kian.kiandigital.data.model

import com.google.gson.annotations.SerializedName as JsonName
import java.util.Date

/**
 * Only items is renamed, to termItemList; the other keys match their properties.
 */
data class Terms(
        @JsonName("items")
        val termItemList: List<String>,
        @JsonName("lastModified")
        val lastModified: Date,
        @JsonName("confirmMessage")
        val confirmMessage: String

)
