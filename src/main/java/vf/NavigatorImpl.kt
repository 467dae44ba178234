/*
 * Places a new card fragment into a container of the given activity. Each add method creates a
 * fresh fragment and commits a replace through the activity's supportFragmentManager. It then
 * returns a ReturnCard that pairs the container id with that fragment.
 */
package vf

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import digital.kian.kiandigital.ui.investreturn.charts.pi.InvestReturnPiChartFragment
import digital.kian.kiandigital.ui.investreturn.charts.pure.InvestReturnPureChartFragment
import digital.kian.kiandigital.ui.investreturn.charts.twrr.InvestReturnTwrrFragment
import digital.kian.kiandigital.ui.investreturn.ownerdetails.InvestReturnOwnerDetailFragment
import javax.inject.Inject

/** Each card's screen replaces what its place on the overview holds. */
class NavigatorImpl @Inject constructor() : Navigator {

    override fun addOwnerDetailsCard(activity: FragmentActivity, containerId: Int) =
        add(activity, containerId, InvestReturnOwnerDetailFragment())

    /**
     * Each call makes a new fragment, so a second call for the same container replaces the first
     * card's screen.
     */
    override fun addTwrrCard(activity: FragmentActivity, containerId: Int) = add(activity, containerId, InvestReturnTwrrFragment())

    override fun addPureChartCard(activity: FragmentActivity, containerId: Int) =
        add(activity, containerId, InvestReturnPureChartFragment())

    override fun addPieChartCard(activity: FragmentActivity, containerId: Int) =
        add(activity, containerId, InvestReturnPiChartFragment())

    private fun add(activity: FragmentActivity, containerId: Int, screen: Fragment): ReturnCard {
        // replace removes whatever fragment the container held. commit runs the transaction later,
        // so the returned screen may not be attached yet when the caller receives it.
        activity.supportFragmentManager.beginTransaction().replace(containerId, screen).commit()
        return ReturnCard(containerId, screen)
    }
}
