package viewstate

import androidx.lifecycle.MutableLiveData
import digital.kian.kiandigital.data.model.fund.etf.overview.BrokerOverview
import digital.kian.kiandigital.data.model.fund.etf.transaction.BrokerageTransaction
import javax.inject.Inject

/** The broker home's transactions section: the broker shown, its latest transactions and their flags. */
class BrokerState @Inject constructor() {
    lateinit var brokerOverview: BrokerOverview
    val transactions = MutableLiveData<List<BrokerageTransaction>>()
    val loading = MutableLiveData(false)
    val listVisible = MutableLiveData(false)
    val errorVisible = MutableLiveData(false)
    val errorMessage = MutableLiveData<String>()
}
