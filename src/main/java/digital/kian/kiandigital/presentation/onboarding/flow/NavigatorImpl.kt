package digital.kian.kiandigital.presentation.onboarding.flow

import android.app.Activity
import androidx.fragment.app.FragmentActivity
import javax.inject.Inject

class NavigatorImpl @Inject constructor() : Navigator {

    /** The overview was opened for a result (524): an OK result has the staging screen load the submitted application again. */
    override fun goToNextStep(activity: FragmentActivity) {
        activity.setResult(Activity.RESULT_OK)
        activity.finish()
    }
}
