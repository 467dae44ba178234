package digital.kian.kiandigital.domain.model.operator

import com.google.gson.annotations.SerializedName

/** A mobile operator that top-ups go to, the number prefixes it owns, and whether it is chosen. */
data class Operator(
    @SerializedName("id") val id: Int,
    @SerializedName("name") val name: String,
    @SerializedName("prefixes") val prefixes: List<String>,
    @SerializedName("selected") var selected: Boolean
)
