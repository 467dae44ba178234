/*
 * Parcelable Gson model holding the owners' names for an IBAN lookup, so it can be passed through
 * Android bundles and intents.
 */
package digital.kian.kiandigital.data.model.home

import android.os.Parcelable
import com.google.gson.annotations.SerializedName as b_2
import kotlinx.parcelize.Parcelize

@Parcelize
data class IbanInfoResponseModel(
        @field:b_2("ownersInfo") val ownersInfo: List<OwnersInfo?>?
) : Parcelable {
    /**
     * Both the list and each entry may be null, and the first and last names inside each entry are
     * nullable as well.
     */
    @Parcelize
    data class OwnersInfo(
            @field:b_2("firstName") val firstName: String?,
            @field:b_2("lastName") val lastName: String?
    ) : Parcelable
}
