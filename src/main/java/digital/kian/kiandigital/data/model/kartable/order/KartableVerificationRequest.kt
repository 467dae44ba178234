/*
 * Represents one approval step on an order: who it is assigned to, their first and last name, and
 * where it stands.
 */
package digital.kian.kiandigital.data.model.kartable.order

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

import com.google.gson.annotations.SerializedName as b_2

/**
 * Parcelize supplies the Parcelable code, and every field is nullable, so an absent status stays
 * null.
 */
@Parcelize
data class KartableVerificationRequest(
    @b_2("id") val id: Long?,
    @b_2("assignee") val assignee: String?,
    @b_2("firstName") val firstName: String?,
    @b_2("lastName") val lastName: String?,
    @b_2("status") val status: KartableVerificationRequestStatus?
) : Parcelable
