package hd

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import digital.kian.kiandigital.data.model.fund.account.FundAccountDetail
import digital.kian.kiandigital.data.model.fund.etf.overview.BrokerOverview
import digital.kian.kiandigital.data.model.fund.overview.FundOverview
import args.FundOrderArgs
import javax.inject.Inject

/**
 * The ETF fund account overview's state, shared by its pages: which fund (dsCode, its name), the
 * account detail with the fund overview inside it, the broker overview, and the refresh signal
 * that every page reloads on (pull to refresh, resume, a result coming back).
 */
class FundAccountState @Inject constructor() {

    var dsCode: String = ""
    val dsName = MutableLiveData<String?>()
    val fundName = MutableLiveData<String>()
    val fundOverview = MutableLiveData<FundOverview?>()
    val fundAccountDetail = MutableLiveData<FundAccountDetail?>()
    val accountDetail = MutableLiveData<FundAccountDetail>()
    var brokerOverview: BrokerOverview? = null
    val canSell = MutableLiveData(false)
    val showSellButton = MutableLiveData(false)
    val isBuyDialogEnabled: Boolean get() = fundOverview.value?.canBuy == true

    /** Every observer sees each refresh (the pages reload, the screen stops its spinner). */
    val refresh = RefreshEvent()

    /** The pages' names for the refresh signal. */
    val fundId: LiveData<Boolean> get() = refresh
    val refreshRequest: LiveData<Boolean> get() = refresh
    val loading: LiveData<Boolean> get() = refresh

    /** The fund overview once the account detail has brought it. */
    val overview: LiveData<FundOverview> = MutableLiveData()
    val accountId: String get() = dsCode
    val accountDetailLiveData: LiveData<FundAccountDetail> get() = accountDetail

    /** The account the pages show, and its title (the fund's name). */
    val account: FundAccountState get() = this
    val accountTitle: LiveData<String?> get() = dsName

    /** The names the broker's pending payments page reads: the refresh signal, the fund overview, the fund's code. */
    fun isProcessing(): LiveData<Boolean> = refresh
    fun fundOverview(): LiveData<FundOverview?> = fundOverview
    fun accountId() = accountId

    /** The fund the pending orders are listed for. */
    val dsInfo = MutableLiveData<FundOrderArgs>()

    fun updateBrokerOverview(overview: BrokerOverview?) {
        brokerOverview = overview
    }

    fun updateFundAccountDetail(detail: FundAccountDetail?) {
        fundAccountDetail.value = detail
        detail ?: return
        accountDetail.value = detail
        detail.fundOverView?.let {
            fundOverview.value = it
            (overview as MutableLiveData).value = it
        }
    }

    class RefreshEvent : MutableLiveData<Boolean>() {
        fun observeEvent(owner: LifecycleOwner, block: (Boolean) -> Unit) = observe(owner) { block(it) }
    }
}
