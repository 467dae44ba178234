package inbox

import androidx.lifecycle.MutableLiveData
import javax.inject.Inject

/**
 * What the inbox's fragments ask of its toolbar: the close button, the search and the title (a
 * string resource).
 */
class InboxState @Inject constructor() {
    val closeButtonVisibility = MutableLiveData(true)
    val searchVisibility = MutableLiveData(false)
    val title = MutableLiveData<Int>()
}
