package viewstate

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import digital.kian.kiandigital.data.model.fund.etf.pending.BrokerPendingPayment
import javax.inject.Inject
import ll.DefaultValueLiveData

/**
 * The broker's pending payments page: the fund whose broker is asked (brokerId), the broker's
 * capital-market code once known, the payments and the page's flags.
 */
class BrokerPendingPaymentsState @Inject constructor() {
    var brokerId: String = ""
    var capitalMarket: String = ""
    val isLoadable: Boolean get() = brokerId.isNotEmpty()

    val loading = MutableLiveData(false)
    val brokerLoading = DefaultValueLiveData(false)
    val errorVisible = MutableLiveData(false)
    val errorMessage = MutableLiveData<String>()
    val listVisible = MutableLiveData(false)
    val pendingPaymentsLiveData = MutableLiveData<List<BrokerPendingPayment>>()
    private val refreshEnabled = MutableLiveData(false)
    private val emptyList = DefaultValueLiveData(true)

    /** Setting the payments publishes them and whether there are none. */
    var pendingPayments: List<BrokerPendingPayment>
        get() = pendingPaymentsLiveData.value.orEmpty()
        set(value) {
            pendingPaymentsLiveData.value = value
            emptyList.value = value.isEmpty()
        }

    fun setAccountId(accountId: String) {
        brokerId = accountId
    }

    fun hasPaymentInfo() = pendingPaymentsLiveData.value != null

    /** The page is refreshing while the broker and its payments load. */
    fun isRefreshing(): DefaultValueLiveData<Boolean> = brokerLoading

    fun isEmptyList(): DefaultValueLiveData<Boolean> = emptyList

    fun refreshEnabled() = refreshEnabled

    /** The progress dialog shows while a cancel request is on its way. */
    fun isDialogVisible(): LiveData<Boolean> = loading

    fun pendingPayments(): LiveData<List<BrokerPendingPayment>> = pendingPaymentsLiveData
}
