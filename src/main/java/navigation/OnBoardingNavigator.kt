/*
 * Declares the onboarding's navigation calls. OnBoardingNavigatorImpl carries each one out on the
 * FragmentActivity passed in, by swapping fragments, showing sheets or starting and finishing
 * activities.
 */
package navigation

import androidx.fragment.app.FragmentActivity
import digital.kian.kiandigital.data.model.onboarding.application.OnBoardingProductType
import digital.kian.kiandigital.data.model.onboarding.esign.EsignFormResponse

/**
 * Opens the onboarding screens of an application and the pages it links to.
 */
interface OnBoardingNavigator {
    fun openUrl(activity: FragmentActivity, url: String)
    fun navigateToLogin(activity: FragmentActivity)
    fun navigateToHelp(activity: FragmentActivity)
    fun openFetchSejamData(activity: FragmentActivity)
    /**
     * The impl opens the e-sign form list without a back-stack entry. productCode and productType
     * may be null.
     */
    fun openStageScreen(activity: FragmentActivity, productCode: String?, applicationId: String, productType: OnBoardingProductType?)
    fun openFallbackScreen(activity: FragmentActivity)
    fun showStatusScreen(activity: FragmentActivity)
    fun closeOnboarding(activity: FragmentActivity)
    fun openNextScreenFor(activity: FragmentActivity)
    fun navigateToOtp(activity: FragmentActivity, applicationId: String)
    fun navigateToForm(activity: FragmentActivity, form: EsignFormResponse)
}
