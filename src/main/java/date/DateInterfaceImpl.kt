/*
 * Stores one screen's picker limits and picked days. setDateRange replaces both limits together,
 * and both stay null until it is first called. The two live data objects are created once and
 * returned on every call, so all observers share the same values.
 */
package date

import androidx.lifecycle.MutableLiveData
import java.util.Calendar
import javax.inject.Inject

class DateInterfaceImpl @Inject constructor() : DateInterface {
    override var minDate: Calendar? = null
        private set
    override var maxDate: Calendar? = null
        private set
    private val startDate = MutableLiveData<Long?>()
    private val endDate = MutableLiveData<Long?>()

    override fun setDateRange(minDate: Calendar, maxDate: Calendar) {
        this.minDate = minDate
        this.maxDate = maxDate
    }

    override fun selectedStartDate() = startDate

    override fun selectedEndDate() = endDate
}
