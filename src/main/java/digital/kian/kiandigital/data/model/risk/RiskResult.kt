/*
 * Holds the same result, description, shortDescription and classification JSON fields as
 * RiskReport, mapped by Gson but not Parcelable.
 */
package digital.kian.kiandigital.data.model.risk

import com.google.gson.annotations.SerializedName

data class RiskResult(
    @SerializedName("result")
    val result: Int? = null,
    @SerializedName("description")
    val description: String? = null,
    @SerializedName("shortDescription")
    val shortDescription: String? = null,
    @SerializedName("classification")
    val classification: String? = null,
)
