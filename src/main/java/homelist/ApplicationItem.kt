package homelist

import android.os.Parcelable
import digital.kian.kiandigital.data.model.onboarding.application.StagingStateEnum
import digital.kian.kiandigital.data.model.onboarding.stages.StageEnum
import kotlinx.parcelize.Parcelize

/**
 * An application in progress as the home list shows it (or the one placeholder that stands for
 * registration still pending).
 */
@Parcelize
data class ApplicationItem(
    val isLastOnBoardingNoActive: Boolean,
    val productType: String,
    val productName: String,
    val currentStage: StageEnum?,
    val stagingStateEnum: StagingStateEnum,
    val applicationId: String,
    val stagingDescription: String,
    val fullName: String,
    val isLastItem: Boolean,
    val customerLongString: String
) : Parcelable {
    /** The application's id, as the delete sheets name it. */
    val id: String get() = applicationId
}
