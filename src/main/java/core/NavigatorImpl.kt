package core

import androidx.fragment.app.FragmentActivity
import javax.inject.Inject

class NavigatorImpl @Inject constructor() : Navigator {

    override fun showTerms(activity: FragmentActivity) = TODO("TermsActivity is not joined yet")
}
