/*
 * Fetches an investment recommendation for a list of risk answers and exposes it to the screen as
 * LiveData. setAnswers stores the answers and starts the request, which logs two analytics events
 * and shows loading first. The response callback hides loading and then either shows an error
 * dialog or publishes the recommendation plus its first three boxes. Closing and navigation are
 * sent as actions that run against the hosting activity.
 */
package digital.kian.kiandigital.ui.risk.suggestion

import analytics.BiometricAction
import analytics.MetrixEvent
import androidx.lifecycle.MutableLiveData
import deeplink.DeepLinkHelper
import digital.kian.kiandigital.data.model.response.APIResponse
import digital.kian.kiandigital.data.model.response.ErrorResponse
import digital.kian.kiandigital.data.model.response.SuccessResponse
import digital.kian.kiandigital.data.model.risk.BoxesItemLiveData
import digital.kian.kiandigital.data.model.risk.RiskAnswer
import digital.kian.kiandigital.data.model.risk.RiskInvestmentRecommendation
import digital.kian.kiandigital.ui.base.BaseViewModel
import executor.execute
import navigation.Navigator
import usecase.RiskUseCase
import java.util.ArrayList

class RiskSuggestionViewModel(
    private val useCase: RiskUseCase,
    private val navigator: Navigator,
    private var deepLinkHelper: DeepLinkHelper
) : BaseViewModel() {

    /**
     * Replaced wholesale by setAnswers, and each call issues a new request.
     */
    private var answers = ArrayList<RiskAnswer>()

    val recommendationLiveData = MutableLiveData<RiskInvestmentRecommendation>()
    val firstBoxLiveData = MutableLiveData<BoxesItemLiveData>()
    val secondBoxLiveData = MutableLiveData<BoxesItemLiveData>()
    val thirdBoxLiveData = MutableLiveData<BoxesItemLiveData>()

    private fun loadRecommendation() {
        metrixEventLogger.logEvent(MetrixEvent.RISK_OFFER_RECEIVE)
        bundleEventLogger.logEvent(BiometricAction.RISK_OFFER_RECEIVE)
        showLoading()
        // The subscription is added to disposables; token expiry goes to onTokenExpired instead of
        // onChartResponse.
        useCase.getRecommendation(answers).execute(
            disposables,
            ::onChartResponse,
            ::onTokenExpired
        )
    }

    private fun onChartResponse(response: APIResponse<RiskInvestmentRecommendation>) {
        hideLoading()
        if (response is ErrorResponse) {
            showErrorDialog(response.error)
        } else if (response is SuccessResponse) {
            // postValue allows delivery from a background thread; the activity observes this value
            // to draw the chart.
            recommendationLiveData.postValue(response.value)
            val boxes = response.value.boxes
            // Expects at least three boxes: boxes after the third are not shown, and a null list
            // or fewer items throws here.
            val firstBox = BoxesItemLiveData()
            firstBox.postValues(boxes!![0])
            firstBoxLiveData.postValue(firstBox)
            val secondBox = BoxesItemLiveData()
            secondBox.postValues(boxes[1])
            secondBoxLiveData.postValue(secondBox)
            val thirdBox = BoxesItemLiveData()
            thirdBox.postValues(boxes[2])
            thirdBoxLiveData.postValue(thirdBox)
        }
    }


    fun setAnswers(answers: ArrayList<RiskAnswer>) {
        this.answers = answers
        loadRecommendation()
    }

    fun closeScreen() {
        activityActions.send { activity -> activity.finish() }
    }


    fun showNavigation() {
        activityActions.send { activity ->
            navigator.navigateToFunds(activity)
        }
    }
}
