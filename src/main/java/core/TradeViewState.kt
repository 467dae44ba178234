package core

import androidx.lifecycle.MutableLiveData
import digital.kian.kiandigital.data.model.payment.TradeRequestModel
import javax.inject.Inject

/** The trade that a fund one-time password confirms. */
class TradeViewState @Inject constructor() {
    val tradeRequest = MutableLiveData<TradeRequestModel>()
}
