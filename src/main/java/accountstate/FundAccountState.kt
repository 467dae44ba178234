package accountstate

import androidx.lifecycle.MutableLiveData
import ll.DefaultValueLiveData
import model.FundPendingItem
import javax.inject.Inject

/** The ETF account's pending orders page: the fund, the orders, and its loading and retry state. */
class FundAccountState @Inject constructor() {
    var dsName: String = ""
    val ordersList = MutableLiveData<List<FundPendingItem>>()
    val isLoading = DefaultValueLiveData(false)
    val retryRequested = DefaultValueLiveData(false)
    val hasContent = DefaultValueLiveData(false)
    val showContent = DefaultValueLiveData(false)
    val errorMessage = MutableLiveData<String?>()
}
