package jd

import androidx.lifecycle.MutableLiveData
import digital.kian.kiandigital.data.model.fund.account.FundAccountDetail
import ll.DefaultValueLiveData
import javax.inject.Inject

/** The ETF account details page: which fund's account it loads, and its loading and error state. */
class EtfFundAccountState @Inject constructor() {
    var fundId: String = ""
    var fundAccountDetail: FundAccountDetail? = null
    val loading = DefaultValueLiveData(false)
    val showError = DefaultValueLiveData(false)
    val showContent = DefaultValueLiveData(false)
    val errorMessage = MutableLiveData<String?>()
}
