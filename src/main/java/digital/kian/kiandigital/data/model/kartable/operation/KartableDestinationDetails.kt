/*
 * Gson model of one payment destination: an identifier, the holder's first and last name, a
 * description, an amount, a factor number and a pay id, each nullable.
 */
package digital.kian.kiandigital.data.model.kartable.operation

import com.google.gson.annotations.SerializedName

data class KartableDestinationDetails(
    @SerializedName("identifier") val identifier: String?,
    @SerializedName("firstName") val firstName: String?,
    @SerializedName("lastName") val lastName: String?,
    @SerializedName("description") val description: String?,
    @SerializedName("amount") val amount: Long?,
    @SerializedName("factorNumber") val factorNumber: String?,
    @SerializedName("payId") val payId: Long?,
)
