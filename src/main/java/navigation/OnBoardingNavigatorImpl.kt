/*
 * Carries out onboarding navigation for a given activity. Screens inside the onboarding are
 * fragment swaps through open. Leaving the onboarding goes through openStaging, which starts
 * StagingActivity and finishes the current activity. ApplicationHolder is the only shared state,
 * and it is read for the application id at the moment of each call.
 */
package navigation

import android.content.Intent
import android.net.Uri
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import digital.kian.kiandigital.R
import digital.kian.kiandigital.data.model.onboarding.application.OnBoardingProductType
import digital.kian.kiandigital.data.model.onboarding.esign.EsignFormResponse
import digital.kian.kiandigital.ui.onboarding.onboarding.contract.detail.EsignFormDetailsFragment
import digital.kian.kiandigital.ui.onboarding.onboarding.contract.form.EsignFormListFragment
import digital.kian.kiandigital.ui.onboarding.onboarding.contract.verify.EsignVerifyOtpFragment
import digital.kian.kiandigital.ui.onboarding.onboarding.help.OnBoardingHelpDialog
import digital.kian.kiandigital.ui.onboarding.onboarding.sejam.welcome.SejamWelcomeFragment
import digital.kian.kiandigital.ui.onboarding.staging.StagingActivity
import digital.kian.kiandigital.util.extension.ObserveUtils
import holder.ApplicationHolder
import javax.inject.Inject
import digital.kian.kiandigital.ui.onboarding.onboarding.LevantBottomSheet

/**
 * The onboarding's screens go into the activity's full_container (the onboarding and the staging
 * screens both have one); the staging screen stands for the application's state.
 */
class OnBoardingNavigatorImpl @Inject constructor(private val applicationHolder: ApplicationHolder) : OnBoardingNavigator {

    /**
     * Replaces whatever is in full_container. With back true the swap goes on the back stack, so
     * back restores the previous screen; with back false it does not.
     */
    private fun open(activity: FragmentActivity, fragment: Fragment, back: Boolean = true) {
        activity.supportFragmentManager.beginTransaction().replace(R.id.full_container, fragment)
            .apply { if (back) addToBackStack(null) }.commit()
    }

    private fun openStaging(activity: FragmentActivity) {
        // Null when no application is held or it has no info, and it is passed to createArgs as it
        // is.
        val applicationId = applicationHolder.application?.applicationInfo?.applicationId
        activity.startActivity(Intent(activity, StagingActivity::class.java).putExtras(StagingActivity.Companion.createArgs(applicationId)))
        // Finishing means back from staging does not return to this activity.
        activity.finish()
    }

    override fun openUrl(activity: FragmentActivity, url: String) =
        activity.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url)))

    override fun navigateToLogin(activity: FragmentActivity) = ObserveUtils.redirectToLogin(activity)

    override fun navigateToHelp(activity: FragmentActivity) =
        OnBoardingHelpDialog().show(activity.supportFragmentManager, OnBoardingHelpDialog.TAG)

    /** The Sejam stage starts at its welcome, which goes on to the code Sejam sends. */
    override fun openFetchSejamData(activity: FragmentActivity) {
        // Uses R.id.container, not full_container as open does, and adds no back-stack entry. The
        // TAG lets the fragment be found later.
        activity.supportFragmentManager.beginTransaction()
            .replace(R.id.container, SejamWelcomeFragment(), SejamWelcomeFragment.TAG)
            .commit()
    }

    /**
     * Kept off the back stack, so back does not return to the screen the form list replaced.
     */
    override fun openStageScreen(activity: FragmentActivity, productCode: String?, applicationId: String, productType: OnBoardingProductType?) =
        open(activity, EsignFormListFragment.newInstance(productCode, applicationId, productType), back = false)

    override fun openFallbackScreen(activity: FragmentActivity) = openStaging(activity)

    override fun showStatusScreen(activity: FragmentActivity) = openStaging(activity)

    override fun closeOnboarding(activity: FragmentActivity) = activity.finish()

    /** The toolbar's Levant icon (OnBoardingActivity sets it) opens Levant's page. */
    override fun openNextScreenFor(activity: FragmentActivity) =
        LevantBottomSheet().show(activity.supportFragmentManager, LevantBottomSheet.TAG)

    /**
     * Goes on the back stack, so back returns to the screen shown before the OTP.
     */
    override fun navigateToOtp(activity: FragmentActivity, applicationId: String) =
        open(activity, EsignVerifyOtpFragment.newInstance(applicationId))

    /**
     * Needs a held application: the !! throws if applicationHolder.application is null when this
     * runs.
     */
    override fun navigateToForm(activity: FragmentActivity, form: EsignFormResponse) =
        open(activity, EsignFormDetailsFragment.newInstance(form, applicationHolder.application!!.applicationInfo.applicationId))
}
