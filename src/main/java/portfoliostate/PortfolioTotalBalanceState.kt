package portfoliostate

import androidx.lifecycle.MutableLiveData
import javax.inject.Inject

/**
 * The balance sheet screen's loading and error flags.
 */
class PortfolioTotalBalanceState @Inject constructor() {
    val loading = MutableLiveData(false)
    val showError = MutableLiveData(false)
    val errorMessage = MutableLiveData<String>()
}
