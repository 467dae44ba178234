package viewstate

import androidx.lifecycle.MutableLiveData
import javax.inject.Inject

/**
 * A chart card's request state: loading, the error shown and its message.
 */
class ChartState @Inject constructor() {
    val loading = MutableLiveData(false)
    val showError = MutableLiveData(false)
    val errorMessage = MutableLiveData<String>()
}
