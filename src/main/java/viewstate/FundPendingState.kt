/*
 * Holds a pending order screen's texts as LiveData. Each text stays null until set, while
 * amountVisible starts out true.
 */
package viewstate

import androidx.lifecycle.MutableLiveData
import javax.inject.Inject

/** The texts of a pending order's screen. */
class FundPendingState @Inject constructor() {
    val title = MutableLiveData<String>()
    val description = MutableLiveData<String>()
    val cancelTitle = MutableLiveData<String>()
    val draftDescription = MutableLiveData<String>()
    val amountLabel = MutableLiveData<String>()
    val unitLabel = MutableLiveData<String>()
    /**
     * Starts true, so the amount shows unless the screen hides it.
     */
    val amountVisible = MutableLiveData(true)
}
