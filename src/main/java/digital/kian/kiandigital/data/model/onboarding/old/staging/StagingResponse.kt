/*
 * Pairs the current onboarding step with its review status; Parcelize lets it travel in Android
 * Bundles.
 */
package digital.kian.kiandigital.data.model.onboarding.old.staging

import android.os.Parcelable

import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
data class StagingResponse(
    @SerializedName("state")
    val state: StagingStateEnum,

    @SerializedName("status")
    val status: StagingStatus
) : Parcelable
