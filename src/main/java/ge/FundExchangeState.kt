package ge

import androidx.lifecycle.MutableLiveData
import javax.inject.Inject

/**
 * Shared by the steps of a buy or sell: the title they show (the fund's name), and what back and
 * dismiss do.
 */
class FundExchangeState @Inject constructor() {
    val messageEvent = MutableLiveData<String>()
    private var backAction: () -> Unit = {}
    var dismissAction: () -> Unit = {}

    fun onBack() = backAction()

    fun sendDsName(dsName: String?) {
        messageEvent.value = dsName ?: ""
    }

    fun setBackAction(action: () -> Unit) {
        backAction = action
        dismissAction = action
    }
}
