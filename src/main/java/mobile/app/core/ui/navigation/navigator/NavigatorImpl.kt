package mobile.app.core.ui.navigation.navigator

import androidx.fragment.app.FragmentActivity
import digital.kian.kiandigital.R
import digital.kian.kiandigital.presentation.onboarding.navigation.NavigationMode
import digital.kian.kiandigital.ui.onboarding.onboarding.fetchsejamdata.FetchSejamDataFragment
import javax.inject.Inject

/** After the Sejam welcome, the page of the code Sejam sends replaces it in OnBoardingActivity. */
class NavigatorImpl @Inject constructor() : Navigator {

    override fun navigate(activity: FragmentActivity, mode: NavigationMode) {
        activity.supportFragmentManager.beginTransaction()
            .replace(R.id.container, FetchSejamDataFragment(), FetchSejamDataFragment.TAG)
            .commit()
    }
}
