/*
 * Holds broker identifiers for the home screen and pushes overviews into BrokerHomeState. Two
 * paths fetch through BrokerInfoUseCase. reloadBrokerInfo uses the stored dsCode and brokerCode.
 * fetchBrokerInfo uses a given code plus the stored brokerCode. Both show loading, and their
 * handlers hide it again. A successful response passes through updateBrokerOverview, which stores
 * the overview and opens the overview screen.
 */
package digital.kian.kiandigital.ui.fund.etf.broker.home

import brokerhome.BrokerHomeState
import digital.kian.kiandigital.data.model.fund.etf.overview.BrokerOverview
import digital.kian.kiandigital.data.model.fund.overview.FundOverview
import digital.kian.kiandigital.data.model.response.APIResponse
import digital.kian.kiandigital.data.model.response.ErrorResponse
import digital.kian.kiandigital.data.model.response.SuccessResponse
import digital.kian.kiandigital.ui.base.BaseViewModel
import navigation.EtfFundNavigator
import usecase.BrokerInfoUseCase

class BrokerHomeViewModel(
    val state: BrokerHomeState,
    private val etfFundNavigator: EtfFundNavigator,
    private val brokerInfoUseCase: BrokerInfoUseCase
) : BaseViewModel() {

    /**
     * Empty until the activity copies the ds_code extra, and sent as is by reloadBrokerInfo.
     */
    var dsCode: String = ""
    /**
     * Filled from the levant_id extra and sent as the second argument of both fetches.
     */
    var brokerCode: String? = null
    var dsName: String = ""
    var ownerName: String? = ""
    fun updateFundOverview(fundOverview: FundOverview) {
        state.fundOverviewLiveData().value = fundOverview
    }

    fun reloadBrokerInfo(){
        showLoading()
        // Token expiry goes to onTokenExpired, and no error callback is passed here.
        brokerInfoUseCase.fetch(dsCode, brokerCode)
            .execute(disposables, this::onBrokerInfoResponse, this::onTokenExpired)
    }
    fun fetchBrokerInfo(brokerCode: String) {
        showLoading()
        // The given code is the first argument and the stored brokerCode the second. Failures go
        // to showErrorMessage.
        brokerInfoUseCase.fetch(brokerCode, this.brokerCode)
            .execute(disposables, this::onBrokerinfoResponse, this::onTokenExpired, this::showErrorMessage)


    }

    /**
     * Loading is hidden for either outcome. An ErrorResponse leaves state untouched.
     */
    fun onBrokerInfoResponse(response: APIResponse<BrokerOverview>) {
        hideLoading()
        when (response) {
            is SuccessResponse -> {
                updateBrokerOverview(response.value)
            }

            is ErrorResponse -> {

            }
        }

    }

    fun onBrokerinfoResponse(response: APIResponse<BrokerOverview>) {
        hideLoading()
        when (response) {
            is SuccessResponse -> {
                updateBrokerOverview(response.value)
            }

            is ErrorResponse -> {

            }


        }
    }

    fun showBrokerOverview() {
        // Does nothing while no overview is stored.
        state.brokerOverviewLiveData().value?.let { brokerOverview ->
            activityActions.post {
                // Dismisses the current sheet before the overview screen opens.
                etfFundNavigator.dismissSheet(it)
                etfFundNavigator.openBrokerOverview(it,brokerOverview)
            }
        }
    }

    fun updateBrokerOverview(brokerOverview: BrokerOverview) {
        // Every update, whether from extras or a fetch, opens the overview screen again.
        state.brokerOverviewLiveData().value = brokerOverview
        showBrokerOverview()

    }

    fun closeScreen()
{
    // Posted so finish runs on the activity handed to activityActions.
    activityActions.post { it.finish() }
}
}
