package navigation

import android.content.Intent
import android.net.Uri
import androidx.fragment.app.FragmentActivity
import digital.kian.kiandigital.R
import digital.kian.kiandigital.data.model.onboarding.application.OnBoardingProductType
import digital.kian.kiandigital.data.model.onboarding.esign.EsignFormResponse
import digital.kian.kiandigital.ui.onboarding.onboarding.help.OnBoardingHelpDialog
import digital.kian.kiandigital.ui.onboarding.onboarding.sejam.welcome.SejamWelcomeFragment
import digital.kian.kiandigital.ui.register.RegisterActivity
import javax.inject.Inject

/**
 * The onboarding's stages open in OnBoardingActivity's container; the sign-in after a duplicated
 * national code starts afresh. The staging and e-sign screens' members wait for those screens.
 */
class OnBoardingNavigatorImpl @Inject constructor() : OnBoardingNavigator {

    override fun openUrl(activity: FragmentActivity, url: String) =
        activity.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url)))

    override fun navigateToLogin(activity: FragmentActivity) {
        activity.startActivity(
            Intent(activity, RegisterActivity::class.java).putExtras(RegisterActivity.createArguments(false))
                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
        )
        activity.finish()
    }

    override fun navigateToHelp(activity: FragmentActivity) =
        OnBoardingHelpDialog().show(activity.supportFragmentManager, OnBoardingHelpDialog.TAG)

    /** The Sejam stage starts at its welcome, which goes on to the code Sejam sends. */
    override fun openFetchSejamData(activity: FragmentActivity) {
        activity.supportFragmentManager.beginTransaction()
            .replace(R.id.container, SejamWelcomeFragment(), SejamWelcomeFragment.TAG)
            .commit()
    }

    override fun openStageScreen(activity: FragmentActivity, productCode: String?, applicationId: String, productType: OnBoardingProductType?) =
        TODO("the staging screens are not joined yet")

    override fun openFallbackScreen(activity: FragmentActivity) = TODO("the staging screens are not joined yet")

    override fun showStatusScreen(activity: FragmentActivity) = TODO("the staging screens are not joined yet")

    override fun closeOnboarding(activity: FragmentActivity) = activity.finish()

    override fun openNextScreenFor(activity: FragmentActivity) = TODO("the staging screens are not joined yet")

    override fun navigateToOtp(activity: FragmentActivity, applicationId: String) =
        TODO("the e-sign OTP screen is not joined yet")

    override fun navigateToForm(activity: FragmentActivity, form: EsignFormResponse) =
        TODO("the e-sign form screen is not joined yet")
}
