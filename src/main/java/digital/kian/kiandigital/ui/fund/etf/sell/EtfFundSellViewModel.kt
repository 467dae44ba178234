/*
 * Loads a fund account detail and broker balance, then forwards the user to the fund sell screen.
 * The activity either hands over both values or asks for them to be fetched by code. Navigation
 * and finishing are posted through activityActions, so they run against the current activity. Back
 * and close both go through onBackPressedAction, a lateinit callback the activity must set first.
 */
package digital.kian.kiandigital.ui.fund.etf.sell

import androidx.fragment.app.FragmentActivity
import usecase.BrokerInfoUseCase
import digital.kian.kiandigital.data.model.fund.account.FundAccountDetail
import digital.kian.kiandigital.data.model.fund.etf.overview.BrokerBalance
import digital.kian.kiandigital.ui.base.BaseViewModel
import usecase.GetFundAccountDetailUseCase
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.rxkotlin.plusAssign
import io.reactivex.rxkotlin.zipWith
import io.reactivex.schedulers.Schedulers
import navigation.EtfFundNavigator
import viewstate.ViewState

class EtfFundSellViewModel(
    private val getFundAccountDetailUseCase: GetFundAccountDetailUseCase,
    private val brokerInfoUseCase: BrokerInfoUseCase,
    val state: ViewState,
    private val navigator: EtfFundNavigator
) : BaseViewModel() {

    lateinit var onBackPressedAction: () -> Unit
    var levantId: String? = null

    fun getFundAccountDetail(dsCode: String) {
        // zipWith waits until both use cases emit and pairs their results. Only brokerBalance is
        // kept from the broker overview. An error from either source goes to the error handler.
        compositeDisposable += getFundAccountDetailUseCase.withParams(dsCode, levantId).buildUseCaseObservable()
            .zipWith(brokerInfoUseCase.withParams(dsCode, levantId).buildUseCaseObservable()) { fundAccountDetail, brokerOverview ->
                fundAccountDetail to brokerOverview.brokerBalance
            }
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                { onAccountDetailLoaded(it.first, it.second) },
                // Loading failed: close the screen
                { activityActions.post { activity: FragmentActivity -> activity.finish() } }
            )
    }

    fun showTitle(title: String, visible: Boolean = true) {
        state.setTitle(title, visible)
    }

    fun navigateToSell(fundAccountDetail: FundAccountDetail, brokerBalance: BrokerBalance?) {
        activityActions.post { activity: FragmentActivity ->
            navigator.openFundSell(activity, fundAccountDetail, brokerBalance)
        }
    }

    /**
     * A null detail leaves the screen as it is, with no navigation.
     */
    fun onAccountDetailLoaded(detail: FundAccountDetail?, balance: BrokerBalance?) {
        if (detail != null) {
            navigateToSell(detail, balance)
        }
    }

    /**
     * Throws UninitializedPropertyAccessException if the activity has not yet set
     * onBackPressedAction.
     */
    fun onBackPressed() {
        onBackPressedAction()
    }

    fun onClose() {
        onBackPressedAction()
    }
}
