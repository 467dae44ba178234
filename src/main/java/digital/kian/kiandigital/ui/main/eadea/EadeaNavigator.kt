package digital.kian.kiandigital.ui.main.eadea

import androidx.fragment.app.FragmentActivity

/** Where eadea's post list leads: a post's page, and sharing a post's address. */
interface EadeaNavigator {
    fun openPost(activity: FragmentActivity, slug: String)
    fun sharePost(activity: FragmentActivity, slug: String)
}
