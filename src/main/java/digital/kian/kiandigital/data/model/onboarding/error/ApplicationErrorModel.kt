/*
 * Gson-mapped error payload with an optional description and a list of ErrorItem entries.
 */
package digital.kian.kiandigital.data.model.onboarding.error

import com.google.gson.annotations.SerializedName

data class ApplicationErrorModel(
    @SerializedName("description")
    val description: String?,
    @SerializedName("items")
    val items: List<ErrorItem>
)
