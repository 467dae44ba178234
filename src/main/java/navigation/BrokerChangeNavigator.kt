package navigation

import androidx.fragment.app.FragmentActivity
import digital.kian.kiandigital.data.model.fund.FundInformationListResponse.FundInformationListResponseItem

/** The steps of the broker change: picking the investor and the fund, cancelling a request, the result. */
interface BrokerChangeNavigator {

    /** The request was sent. */
    fun openChangeResult(activity: FragmentActivity)

    /** Confirms cancelling the investor's (levantId) request brokerId; onDone runs once it is cancelled. */
    fun openConfirmChange(activity: FragmentActivity, onDone: () -> Unit, levantId: String, brokerId: String)

    fun openInvestorSelector(activity: FragmentActivity, onSelected: (String) -> Unit)

    fun openAssetSelector(activity: FragmentActivity, onSelected: (FundInformationListResponseItem) -> Unit)

    /** Confirms leaving the broker change without a request. */
    fun openCancelConfirm(activity: FragmentActivity)
}
