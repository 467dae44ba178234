package core

import android.os.Bundle
import androidx.fragment.app.FragmentActivity

/**
 * Opens the app's general screens (terms, ...). Dagger binds it to NavigatorImpl, written once
 * they compile.
 */
interface Navigator {
    fun showTerms(activity: FragmentActivity)

    /** Closes the screen, handing resultCode and result back to the one that opened it. */
    fun navigateBack(activity: FragmentActivity, resultCode: Int, result: Bundle)

    /** Asks the user again for the permission the screen was denied. */
    fun requestPermission(activity: FragmentActivity)
}
