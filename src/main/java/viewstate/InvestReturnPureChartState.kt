package viewstate

import androidx.lifecycle.MutableLiveData
import javax.inject.Inject

/**
 * The pure value chart card's request state: loading, whether to offer a retry, and the message.
 */
class InvestReturnPureChartState @Inject constructor() {
    val loading = MutableLiveData(false)
    val showRetry = MutableLiveData(false)
    val errorMessage = MutableLiveData<String>()
}
