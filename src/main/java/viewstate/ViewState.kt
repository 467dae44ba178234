package viewstate

import androidx.lifecycle.MutableLiveData
import javax.inject.Inject

/**
 * A screen's request state: loading, whether the request failed, and the message to show.
 */
class ViewState @Inject constructor() {
    private val loading = MutableLiveData(false)
    private val requestFailed = MutableLiveData(false)
    private val errorMessage = MutableLiveData<String>()

    fun loading() = loading

    fun requestFailed() = requestFailed

    fun errorMessage() = errorMessage
}
