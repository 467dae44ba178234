package vf

import androidx.fragment.app.FragmentActivity

/**
 * Puts the investment return overview's cards (owner, TWRR, pure value and pie charts) into their
 * places on the overview. Dagger binds it to NavigatorImpl.
 */
interface Navigator {
    fun addOwnerDetailsCard(activity: FragmentActivity, containerId: Int): ReturnCard
    fun addTwrrCard(activity: FragmentActivity, containerId: Int): ReturnCard
    fun addPureChartCard(activity: FragmentActivity, containerId: Int): ReturnCard
    fun addPieChartCard(activity: FragmentActivity, containerId: Int): ReturnCard
}
