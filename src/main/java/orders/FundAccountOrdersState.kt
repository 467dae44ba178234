package orders

import androidx.lifecycle.MutableLiveData
import item.FundOrderItem
import ll.DefaultValueLiveData
import javax.inject.Inject

/** The ETF account's reports page: the fund, its latest orders, and the page's loading state. */
class FundAccountOrdersState @Inject constructor() {
    var fundId: String = ""
    var fundName: String = ""
    val canFilter: Boolean get() = fundId.isNotEmpty()
    val items = MutableLiveData<List<FundOrderItem>>()
    val loading = DefaultValueLiveData(false)
    val isEmpty = DefaultValueLiveData(false)
    val hasError = DefaultValueLiveData(false)
    val errorMessage = MutableLiveData<String?>()
}
