package viewstate

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import digital.kian.kiandigital.data.model.config.ConfigBank
import digital.kian.kiandigital.data.model.payment.TradeRequestModel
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

    /** The card check of a pending order (CheckCardNumberViewModel). */
    val cardNumber = MutableLiveData<String>()
    val tradeCode = MutableLiveData<String>()
    val bankList: LiveData<List<ConfigBank>> = MutableLiveData()
    val otpCode = MutableLiveData<String>()
    val tradeRequestModel = MutableLiveData<TradeRequestModel>()
    val orderId = MutableLiveData<String>()
    fun title() = title

    /** A hidden title shows as empty. */
    fun setTitle(title: String, visible: Boolean) {
        this.title.value = if (visible) title else ""
    }
}
