package digital.kian.kiandigital.data.model.kartable.operation

import com.google.gson.annotations.SerializedName as SerializedKey

/**
 * Every field is nullable, so a key missing from the payload arrives as null.
 */
data class KartableDestinationDetails(
    @SerializedKey("identifier") val identifier: String?,
    @SerializedKey("firstName") val firstName: String?,
    @SerializedKey("lastName") val lastName: String?,
    @SerializedKey("description") val description: String?,
    @SerializedKey("amount") val amount: Long?,
    @SerializedKey("factorNumber") val factorNumber: String?,
    @SerializedKey("payId") val payId: Long?,
)
