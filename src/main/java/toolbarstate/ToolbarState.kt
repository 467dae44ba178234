package toolbarstate

import androidx.lifecycle.MutableLiveData
import digital.kian.kiandigital.data.model.fund.overview.FundOverview
import javax.inject.Inject

/** A host screen's toolbar: its title, the fund it is about, and whether search shows (the back arrow shows otherwise). */
class ToolbarState @Inject constructor() {
    val title = MutableLiveData("")
    val searchVisible = MutableLiveData(false)
    /** The fund whose order the charge is for, when there is one. */
    val fundOverview = MutableLiveData<FundOverview?>()

    /** shouldReset also hides search, so the back arrow shows. */
    fun updateTitle(title: String, shouldReset: Boolean) {
        this.title.value = title
        if (shouldReset) searchVisible.value = false
    }
}
