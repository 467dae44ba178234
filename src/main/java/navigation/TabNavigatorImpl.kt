/*
 * Maps a TabType to what the main screen shows. Five tabs are fragments swapped into
 * action_container, while FUND_PICKER and REWARD start activities and leave the current tab's
 * fragment in place.
 */
package navigation

import android.content.Intent
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import digital.kian.kiandigital.R
import digital.kian.kiandigital.ui.fund.picker.FundPickerActivity
import digital.kian.kiandigital.ui.kartable.businesses.KartableBusinessesFragment
import digital.kian.kiandigital.ui.main.activities.list.MyActivitiesFragment
import digital.kian.kiandigital.ui.main.home.more.HomeMoreFragment
import digital.kian.kiandigital.ui.referral.ReferralActivity
import home.HomeTabFragment
import javax.inject.Inject
import digital.kian.kiandigital.ui.main.eadea.EadeaListFragment

/**
 * A tab's screen takes the main screen's action_container in place of the one shown, off the back
 * stack; the fund picker and the referral programme are activities of their own.
 */
class TabNavigatorImpl @Inject constructor() : TabNavigator {

    private fun show(activity: FragmentActivity, screen: Fragment) {
        // Each selection builds a new fragment and the old one is replaced, so a tab's screen
        // state is not kept when the user switches back to it.
        activity.supportFragmentManager.beginTransaction().replace(R.id.action_container, screen).commit()
    }

    /**
     * The when is exhaustive over TabType, so a new constant fails to compile here until it gets a
     * branch.
     */
    override fun openTab(activity: FragmentActivity, tab: TabType) = when (tab) {
        TabType.HOME -> show(activity, HomeTabFragment())
        TabType.KARTABLE -> show(activity, KartableBusinessesFragment())
        TabType.ACTIVITIES -> show(activity, MyActivitiesFragment())
        TabType.MORE -> show(activity, HomeMoreFragment())
        TabType.FUND_PICKER -> activity.startActivity(Intent(activity, FundPickerActivity::class.java))
        // The referral arguments come from ReferralActivity.createArguments with no input.
        TabType.REWARD -> activity.startActivity(
            Intent(activity, ReferralActivity::class.java).putExtras(ReferralActivity.createArguments())
        )
        TabType.EADEA -> show(activity, EadeaListFragment())
    }
}
