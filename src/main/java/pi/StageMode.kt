package pi

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * How the onboarding runs: through its stages in order, or mending the stages the reviewers sent
 * back (ERROR), which the progress header marks with an alert.
 */
@Parcelize
enum class StageMode : Parcelable {
    NORMAL, ERROR
}
