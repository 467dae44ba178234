package core

import androidx.fragment.app.FragmentActivity

/**
 * Opens the app's general screens (terms, ...). Dagger binds it to NavigatorImpl, written once
 * they compile.
 */
interface Navigator {
    fun showTerms(activity: FragmentActivity)
}
