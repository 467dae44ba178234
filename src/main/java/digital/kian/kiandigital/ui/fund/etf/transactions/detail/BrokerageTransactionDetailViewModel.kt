/*
 * Shows one brokerage transaction in a bottom sheet by storing it in the detail state. The sheet
 * closes through a callback that the host must assign before any close is requested.
 */
package digital.kian.kiandigital.ui.fund.etf.transactions.detail

import digital.kian.kiandigital.data.model.fund.etf.transaction.BrokerageTransaction
import digital.kian.kiandigital.ui.base.BaseViewModel
import fe.BrokerageTransactionDetailState

class BrokerageTransactionDetailViewModel(
    val state: BrokerageTransactionDetailState
) : BaseViewModel() {

    lateinit var closeBottomSheetDialogAction: () -> Unit

    fun closeBottomSheet() = closeBottomSheetDialogAction()

    fun onCloseClick() {
        closeBottomSheet()
    }

    fun showDetail(transaction: BrokerageTransaction?) {
        state.transaction = transaction
    }
}
