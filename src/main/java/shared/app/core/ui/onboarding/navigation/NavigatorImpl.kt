package shared.app.core.ui.onboarding.navigation

import androidx.fragment.app.Fragment
import chooser.ChooserItem
import digital.kian.kiandigital.presentation.onboarding.navigation.NavigatorImpl as OnboardingNavigatorImpl
import javax.inject.Inject

/** The work-address step's pickers: the onboarding's list dialog, answering the step's own fragment manager. */
class NavigatorImpl @Inject constructor() : Navigator {

    override fun showSelectDialog(title: String, items: ArrayList<out ChooserItem>, requestCode: Int, fragment: Fragment) =
        OnboardingNavigatorImpl.showList(fragment.requireContext(), fragment.parentFragmentManager, title, items, requestCode)

    companion object {
        const val RESULT_ID = OnboardingNavigatorImpl.RESULT_ID
    }
}
