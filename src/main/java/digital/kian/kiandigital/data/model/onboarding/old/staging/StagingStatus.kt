/*
 * Holds per-section edit permissions, a server message, review states for identity, address and
 * two documents, and the rejection reason, nested inside StagingResponse.
 */
package digital.kian.kiandigital.data.model.onboarding.old.staging

import android.os.Parcelable

import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
data class StagingStatus(
    @SerializedName("editIdentity")
    val canEditIdentity: Boolean,

    @SerializedName("editAddress")
    val canEditAddress: Boolean,

    @SerializedName("editDocs")
    val canEditDocs: Boolean,

    @SerializedName("editKyc")
    val canEditKYC: Boolean,

    @SerializedName("message")
    val message: String,

    @SerializedName("certificateStatus")
    val birthCertificateStatus: DocumentStateEnum,

    @SerializedName("nationalCardStatus")
    val nationalCardStatus: DocumentStateEnum,

    @SerializedName("profileInfoStatus")
    val identityStatus: PersonnelInfoStateEnum,

    @SerializedName("oppAddressStatus")
    val addressStatus: PersonnelInfoStateEnum,

    @SerializedName("oppRejectDesc")
    val rejectStatus: StagingRejectEnum
) : Parcelable
