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
    private val title = MutableLiveData<String>()

    fun loading() = loading

    fun requestFailed() = requestFailed

    fun errorMessage() = errorMessage

    fun title() = title

    /** A hidden title shows as empty. */
    fun setTitle(title: String, visible: Boolean) {
        this.title.value = if (visible) title else ""
    }
}
