package digital.kian.kiandigital.navigation.main

import androidx.fragment.app.FragmentActivity

/** Opens the onboarding help from its dialog. */
interface Navigator {
    fun navigate(activity: FragmentActivity)
}
