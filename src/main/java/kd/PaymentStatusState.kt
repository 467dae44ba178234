package kd

import androidx.lifecycle.MutableLiveData
import digital.kian.kiandigital.data.model.payment.status.StatusViewItem
import ll.DefaultValueLiveData
import javax.inject.Inject

/** The payments of a fund still in progress: the rows, and the page's loading and error state. */
class PaymentStatusState @Inject constructor() {
    var dsCode: String = ""
    val hasDsCode: Boolean get() = dsCode.isNotEmpty()
    val items = MutableLiveData<List<StatusViewItem>>()
    val loading = DefaultValueLiveData(false)
    val showError = DefaultValueLiveData(false)
    val showRetryButton = DefaultValueLiveData(false)
    val hasContent = DefaultValueLiveData(false)
    val errorMessage = MutableLiveData<String?>()
}
