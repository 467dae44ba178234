/*
 * Runs the broker change flow through LiveData fields. The investor selector sets levantId through
 * completeActionInvestorClick, and the asset selector sets selectedFund through the completeAction
 * overload that takes a fund. loadBrokers fills brokers and hasBrokers for the current levantId.
 * The confirm dialog gets the no-argument completeAction, which reloads brokers and raises
 * submitting. requestBrokerChange sends the selected fund's dsCode with levantId, and a success
 * opens the change result. Each request shows loading first, and its response handler hides it.
 */
package digital.kian.kiandigital.ui.broker

import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.MutableLiveData
import digital.kian.kiandigital.data.model.broker.SurveillantBrokerResponse.SurveillantBrokerResponseItem
import digital.kian.kiandigital.data.model.fund.FundInformationListResponse.FundInformationListResponseItem
import digital.kian.kiandigital.data.model.response.APIResponse
import digital.kian.kiandigital.data.model.response.ErrorResponse
import digital.kian.kiandigital.data.model.response.SuccessResponse
import digital.kian.kiandigital.ui.base.BaseViewModel
import navigation.BrokerChangeNavigator
import okhttp3.ResponseBody
import usecase.ChangeSurveillantBrokerUseCase
import usecase.GetChangeSurveillantBrokerUseCase

class BrokerChangeViewModel(
    private val navigator: BrokerChangeNavigator,
    private val getChangeSurveillantBrokerUseCase: GetChangeSurveillantBrokerUseCase,
    private val changeSurveillantBrokerUseCase: ChangeSurveillantBrokerUseCase
) : BaseViewModel() {
    val loading = MutableLiveData(false)
    val detailVisible = MutableLiveData(false)
    val cancelVisible = MutableLiveData(false)
    val brokers = MutableLiveData<List<SurveillantBrokerResponseItem>>()
    val levantId = MutableLiveData("")
    val selectedFund = MutableLiveData<FundInformationListResponseItem>()
    val fundSelected = MutableLiveData(false)
    private val arrowUp = MutableLiveData(true)
    val submitting = MutableLiveData(false)
    val hasBrokers = MutableLiveData(true)

    /**
     * Handles only requestBrokerChange responses. Loading is hidden before branching, so it is
     * cleared on both success and error.
     */
    private fun onChangeResponse(response: APIResponse<ResponseBody>) {
        hideLoading()
        when (response) {
            is SuccessResponse -> {
                activityActions.post {
                    navigator.openChangeResult(it)
                }
            }
            is ErrorResponse -> showErrorMessage(response.error)
        }
    }

    /**
     * Throws if levantId or item.id is null. The no-argument completeAction is the callback, so a
     * confirmed change reloads the broker list and sets submitting.
     */
    fun confirmBrokerChange(item: SurveillantBrokerResponseItem) {
        activityActions.post {
            navigator.openConfirmChange(
                it,
                ::completeAction,
                levantId.value!!,
                item.id!!
            )
        }
    }

    /**
     * Checks only the detail panel's visibility. The cancel panel follows the detail panel, and
     * the arrow turns 180 degrees while the detail is open.
     */
    fun toggleDetail(
        constraintArrow: ConstraintLayout,
        constraintDetail: ConstraintLayout,
        constraintCancel: ConstraintLayout
    ) {
        if (constraintDetail.visibility == View.VISIBLE) {
            constraintDetail.visibility = View.GONE
            constraintCancel.visibility = View.GONE
            constraintArrow.rotation = 0f
        } else {
            constraintDetail.visibility = View.VISIBLE
            constraintCancel.visibility = View.VISIBLE
            constraintArrow.rotation = 180f
        }
    }

    /**
     * Needs a selected fund with a non-null dsCode, or it throws. levantId is sent unchecked and
     * may still be the initial empty value.
     */
    fun requestBrokerChange() {
        showLoading()
        changeSurveillantBrokerUseCase
            .change(selectedFund.value!!.dsCode!!, levantId.value)
            .execute(disposables, ::onChangeResponse, ::onTokenExpired, ::showErrorMessage)
    }

    /**
     * The ::completeAction references resolve by the expected function type. This overload serves
     * the confirm dialog, and the overload taking a fund serves the asset selector.
     */
    fun completeAction() {
        loadBrokers()
        submitting.value = true
    }

    fun completeAction(response: FundInformationListResponseItem) {
        selectedFund.value = response
        fundSelected.value = true
    }

    fun completeActionInvestorClick(levantId: String) {
        this.levantId.value = levantId
    }

    /**
     * The result goes to getChangeResponse. Token expiry and other failures go to the base
     * handlers.
     */
    fun loadBrokers() {
        showLoading()
        getChangeSurveillantBrokerUseCase
            .fetch(levantId.value).execute(
                disposables,
                ::getChangeResponse, ::onTokenExpired, ::showErrorMessage
            )
    }

    fun getChangeResponse(response: APIResponse<List<SurveillantBrokerResponseItem>>) {
        hideLoading()
        when (response) {
            is SuccessResponse -> {
                brokers.value = response.value
                // A null or empty list both set hasBrokers to false.
                hasBrokers.value = !brokers.value.isNullOrEmpty()
            }

            is ErrorResponse -> showErrorMessage(response.error)
        }
    }

    fun showInvestorSelector() {
        activityActions.post {
            navigator.openInvestorSelector(it, ::completeActionInvestorClick)
        }
    }

    fun showAssetSelector() {
        activityActions.post {
            navigator.openAssetSelector(
                it,
                ::completeAction
            )
        }
    }

    fun showCancelConfirm() {
        activityActions.post {
            navigator.openCancelConfirm(it)
        }
    }

    /**
     * Resets the flag that completeAction sets after a confirmed change.
     */
    fun clearSubmitting(){
        submitting.value = false
    }
}
