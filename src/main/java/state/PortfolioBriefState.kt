package state

import androidx.lifecycle.MutableLiveData
import javax.inject.Inject

/**
 * The brief status screen's headline amounts, formatted: the pure current value and what is
 * accessible.
 */
class PortfolioBriefState @Inject constructor() {
    val pureCurrentValue = MutableLiveData<String>()
    val totalAccessAble = MutableLiveData<String>()
}
