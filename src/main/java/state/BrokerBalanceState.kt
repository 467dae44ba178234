package state

import androidx.databinding.ObservableBoolean
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import digital.kian.kiandigital.data.model.fund.etf.overview.BrokerOverview
import digital.kian.kiandigital.data.model.fund.overview.FundOverview
import hd.FundAccountState
import ll.DefaultValueLiveData
import javax.inject.Inject

/**
 * The broker balance page of the ETF account overview: it reads and writes the account the
 * overview shows (its fund, fund overview and broker overview), and keeps its own loading state.
 */
class BrokerBalanceState @Inject constructor() {
    var account: FundAccountState? = null
    val loading = DefaultValueLiveData(false)
    val available = DefaultValueLiveData(false)
    val showEmpty = ObservableBoolean(false)
    val showError = DefaultValueLiveData(false)
    val errorMessage = MutableLiveData<String?>()
    val balance = MutableLiveData<BrokerOverview>()

    val dsCode: String get() = account?.dsCode ?: ""
    val shouldFetch: Boolean get() = dsCode.isNotEmpty()
    val fundOverview: LiveData<FundOverview?> get() = account?.fundOverview ?: MutableLiveData()

    var brokerOverview: BrokerOverview?
        get() = account?.brokerOverview
        set(value) {
            account?.updateBrokerOverview(value)
            value?.let { balance.value = it }
            available.value = value != null
        }
}
