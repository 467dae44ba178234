package shared.app.core.ui.onboarding.navigation

import androidx.fragment.app.Fragment
import chooser.ChooserItem

/** The work-address step's navigator: its province and city pickers. */
interface Navigator {

    /** Shows [items] under [title] over [fragment]; the id of the one picked comes back as the fragment result [requestCode]. */
    fun showSelectDialog(title: String, items: ArrayList<out ChooserItem>, requestCode: Int, fragment: Fragment)
}
