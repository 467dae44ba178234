/*
 * A Parcelable record of one fund entry as Gson reads it. Every JSON-backed property is nullable,
 * so a missing key gives null instead of a parse failure.
 */
package digital.kian.kiandigital.data.model.home.fund

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

/**
 * relationshipTypes is Transient, so Gson neither reads nor writes it and it stays null after
 * parsing until it is assigned; it is the only var.
 */
@Parcelize
data class FundListItem(
    @SerializedName("accountNumber") val accountNumber: String?,
    @SerializedName("dsCode") val dsCode: String?,
    @SerializedName("fundId") val fundId: Int?,
    @SerializedName("fundName") val fundName: String?,
    @SerializedName("id") val id: Int?,
    @SerializedName("lastModifiedDate") val lastModifiedDate: String?,
    @SerializedName("levantId") val levantId: String?,
    @SerializedName("partyName") val partyName: String?,
    @SerializedName("remainingShares") val remainingShares: Int?,
    @SerializedName("fundType") val fundType: FundType?,
    @SerializedName("relationType") val relationType: String?,
    @SerializedName("relationPriority") val relationPriority: Int?,
    @Transient var relationshipTypes: MutableMap<String, String>? = null
) : Parcelable
