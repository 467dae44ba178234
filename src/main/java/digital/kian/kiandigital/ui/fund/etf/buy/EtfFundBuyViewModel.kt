/*
 * Holds the ETF buy screen state and fetches the fund account detail when only a ds code is known.
 * The response either stores the detail and asks the navigator to show the owner name, or finishes
 * the activity.
 */
package digital.kian.kiandigital.ui.fund.etf.buy

import androidx.lifecycle.MutableLiveData
import digital.kian.kiandigital.data.model.fund.account.FundAccountDetail
import digital.kian.kiandigital.data.model.response.APIResponse
import digital.kian.kiandigital.data.model.response.ErrorResponse
import digital.kian.kiandigital.data.model.response.SuccessResponse
import digital.kian.kiandigital.ui.base.BaseViewModel
import executor.execute
import livedata.SingleLiveEvent
import navigation.EtfFundNavigator
import usecase.GetFundAccountDetailUseCase

class EtfFundBuyViewModel(
    navigator: EtfFundNavigator, getFundAccountDetailUseCase: GetFundAccountDetailUseCase
) : BaseViewModel() {

    private val navigator: EtfFundNavigator = navigator
    private val fundAccountDetailUseCase: GetFundAccountDetailUseCase = getFundAccountDetailUseCase

    val ownerNameData = MutableLiveData<String>()
    val progressVisible = SingleLiveEvent(false)
    val progressDialog = SingleLiveEvent(false)
    val backPressEvent = SingleLiveEvent<Boolean>()

    lateinit var fundAccountDetail: FundAccountDetail
    var levantId: String? = null
    lateinit var ownerName: String

    /**
     * Loading stays shown until onEtfFundAccountDetailResponse hides it; an expired token goes to
     * onTokenExpired instead.
     */
    fun loadAccountDetail(dsCode: String) {
        showLoading()
        execute(
            fundAccountDetailUseCase.buildRequest(dsCode, levantId),
            disposables,
            ::onEtfFundAccountDetailResponse, ::onTokenExpired
        )
    }

    fun onEtfFundAccountDetailResponse(response: APIResponse<FundAccountDetail>) {
        // Loading is hidden before the type check, so every response clears it; response types
        // other than success and error change nothing else.
        hideLoading()
        when (response) {
            is SuccessResponse -> {
                fundAccountDetail = response.value
                showFundDetail()
            }
            is ErrorResponse -> activityActions.post {
                it.finish()
            }
        }
    }


    /**
     * Both finish methods post true, which the activity answers with a back press.
     */
    fun requestFinish() {
        backPressEvent.value = true
    }

    fun requestFinishAfterLoad() {
        backPressEvent.value = true
    }

    /**
     * ownerName must already be assigned because it is lateinit; the navigator gets the activity
     * through activityActions.
     */
    fun showFundDetail() {
        activityActions.post {
            navigator.showOwnerName(it, ownerName)
        }
    }
}
