/*
 * Opens each step of the broker change over the calling activity: the result as a fragment laid
 * over the activity's content, and every other step as a bottom sheet whose callback is set on the
 * instance before it is shown. Both cancel confirmations use the same sheet class and tag.
 */
package navigation

import androidx.fragment.app.FragmentActivity
import digital.kian.kiandigital.data.model.fund.FundInformationListResponse.FundInformationListResponseItem
import digital.kian.kiandigital.ui.broker.BrokerChangeResultFragment
import digital.kian.kiandigital.ui.broker.CancelBrokerChangeBottomSheet
import digital.kian.kiandigital.ui.broker.SelectAssetBottomSheet
import digital.kian.kiandigital.ui.broker.SelectInvestorBottomSheet
import javax.inject.Inject

class BrokerChangeNavigatorImpl @Inject constructor() : BrokerChangeNavigator {

    override fun openChangeResult(activity: FragmentActivity) {
        // Added over android.R.id.content instead of replacing it, and put on the back stack, so
        // going back removes the result and shows the screen beneath.
        activity.supportFragmentManager.beginTransaction()
            .add(android.R.id.content, BrokerChangeResultFragment()).addToBackStack(null).commit()
    }

    /**
     * newInstance takes brokerId before levantId, the reverse of this method's parameter order.
     */
    override fun openConfirmChange(activity: FragmentActivity, onDone: () -> Unit, levantId: String, brokerId: String) =
        CancelBrokerChangeBottomSheet.newInstance(brokerId, levantId).also { it.onDone = onDone }
            .show(activity.supportFragmentManager, CancelBrokerChangeBottomSheet.TAG)

    override fun openInvestorSelector(activity: FragmentActivity, onSelected: (String) -> Unit) =
        SelectInvestorBottomSheet().also { it.onSelected = onSelected }
            .show(activity.supportFragmentManager, SelectInvestorBottomSheet.TAG)

    override fun openAssetSelector(activity: FragmentActivity, onSelected: (FundInformationListResponseItem) -> Unit) =
        SelectAssetBottomSheet().also { it.onSelected = onSelected }
            .show(activity.supportFragmentManager, SelectAssetBottomSheet.TAG)

    override fun openCancelConfirm(activity: FragmentActivity) =
        CancelBrokerChangeBottomSheet().show(activity.supportFragmentManager, CancelBrokerChangeBottomSheet.TAG)
}
