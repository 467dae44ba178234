package digital.kian.kiandigital.ui.base

import androidx.fragment.app.FragmentActivity

/** Where a screen's navigation events lead (the ETF order detail's). NavigatorImpl opens it. */
interface Navigator {
    fun navigate(activity: FragmentActivity)
}
