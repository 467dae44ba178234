/*
 * Gson enum of identifier kinds, read from the matching JSON string.
 */
package digital.kian.kiandigital.data.model.kartable.operation

import com.google.gson.annotations.SerializedName

enum class KartableIdentifierType {
    @SerializedName("ACCOUNT_NUMBER") ACCOUNT_NUMBER,
}
