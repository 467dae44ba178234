package onboardingnavigation

import android.content.Intent
import android.net.Uri
import androidx.fragment.app.FragmentActivity
import javax.inject.Inject

class OnBoardingNavigatorImpl @Inject constructor() : OnBoardingNavigator {

    override fun showNationalCodeMismatch(activity: FragmentActivity) = TODO("DuplicatedNationalCodeActivity is not joined yet")

    override fun showSejamServiceError(activity: FragmentActivity, onRetry: () -> Unit) =
        TODO("RetrySejamViewModel's sheet is not joined yet")

    override fun navigateAfterSejamOverview(activity: FragmentActivity) = TODO("the staging screens are not joined yet")

    override fun navigateAfterApplicationDeleted(activity: FragmentActivity) = TODO("the staging screens are not joined yet")

    override fun openUrl(activity: FragmentActivity, url: String) =
        activity.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url)))
}
