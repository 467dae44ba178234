package onboardingnavigation

import android.content.Intent
import android.net.Uri
import androidx.fragment.app.FragmentActivity
import javax.inject.Inject
import digital.kian.kiandigital.ui.onboarding.onboarding.fetchsejamdata.RetrySejamBottomSheet
import digital.kian.kiandigital.ui.onboarding.onboarding.personalinfo.duplicated.DuplicatedNationalCodeActivity

class OnBoardingNavigatorImpl @Inject constructor() : OnBoardingNavigator {

    override fun showNationalCodeMismatch(activity: FragmentActivity) =
        activity.startActivity(Intent(activity, DuplicatedNationalCodeActivity::class.java))

    override fun showSejamServiceError(activity: FragmentActivity, onRetry: () -> Unit) =
        RetrySejamBottomSheet.show(activity, false, onRetry)

    override fun navigateAfterSejamOverview(activity: FragmentActivity) = TODO("the staging screens are not joined yet")

    override fun navigateAfterApplicationDeleted(activity: FragmentActivity) = TODO("the staging screens are not joined yet")

    override fun openUrl(activity: FragmentActivity, url: String) =
        activity.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url)))
}
