/*
 * Loads the blog links and the user's last risk suggestion as soon as it is created, publishing
 * them through blogLinks and lastRisk for the activity to observe. The button handlers log start
 * events and navigate through RiskNavigator. submitAnswers turns the stored answers into
 * RiskAnswer objects by parsing each JSON answer into a Payload.
 */
package digital.kian.kiandigital.ui.risk

import analytics.BiometricAction
import analytics.MetrixEvent
import androidx.lifecycle.MutableLiveData
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import digital.kian.kiandigital.data.model.fund.overview.FundOverviewBlogLink
import digital.kian.kiandigital.data.model.response.APIResponse
import digital.kian.kiandigital.data.model.response.ErrorResponse
import digital.kian.kiandigital.data.model.response.SuccessResponse
import digital.kian.kiandigital.data.model.response.error.ErrorStatus
import digital.kian.kiandigital.data.model.risk.Payload
import digital.kian.kiandigital.data.model.risk.RiskAnswer
import digital.kian.kiandigital.data.model.risk.RiskLast
import digital.kian.kiandigital.ui.base.BaseViewModel
import risknavigation.RiskNavigator
import usecase.GetLastSuggestionUseCase
import usecase.GetRiskBlogLinksUseCase

class RiskOverviewViewModel(
	private val navigator: RiskNavigator,
	private val getRiskBlogLinksUseCase: GetRiskBlogLinksUseCase,
	private val getLastSuggestionUseCase: GetLastSuggestionUseCase
) : BaseViewModel() {
	val blogLinks = MutableLiveData<List<FundOverviewBlogLink>>()
	val lastRisk = MutableLiveData<RiskLast>()

	init {
		loadBlogLinks()
		loadSuggestion()
	}

	private fun loadBlogLinks() {
		// Errors reach showErrorMessage both through the use case's error callback and through an
		// ErrorResponse.
		getRiskBlogLinksUseCase.execute(disposables, this::onGetBlogLinksResponse, this::onTokenExpired, this::showErrorMessage)
	}

	private fun loadSuggestion() {
		// Unlike loadBlogLinks, this call passes no error callback.
		getLastSuggestionUseCase.execute(disposables, this::onGetSuggestionResponse, this::onTokenExpired)
	}

	private fun onGetBlogLinksResponse(response: APIResponse<List<FundOverviewBlogLink>>) = when (response) {
		is ErrorResponse -> showErrorMessage(response.error)
		is SuccessResponse -> blogLinks.setValue(response.value)
	}

	private fun onGetSuggestionResponse(response: APIResponse<RiskLast>) = when (response) {
		is ErrorResponse -> {
			// NOT_FOUND leaves lastRisk untouched. Any other error publishes a default RiskLast,
			// so observers still receive a value.
			if (response.error.errorStatus != ErrorStatus.NOT_FOUND)
				lastRisk.postValue(RiskLast())
			else Unit
		}
		is SuccessResponse -> lastRisk.postValue(response.value)
	}

	fun startRisk() {
		// Both loggers record the start before the navigation action is sent.
		metrixEventLogger.logEvent(MetrixEvent.START_RISK)
		eventLogger.logEvent(BiometricAction.START_RISK)
		activityActions.sendAction { navigator.startRiskTest(it) }
	}

	fun goBack() {
		activityActions.sendAction {
			it.onBackPressed()
		}
	}

	fun submitAnswers() {
		activityActions.sendAction {
			// A question without an id is sent as 0, and when no result is stored the list is
			// empty.
			navigator.showLastAnswers(it, ArrayList(lastRisk.getValue()?.answers?.map {
				// Gson parses each answer string into a Payload, using a TypeToken to give the
				// target type.
				RiskAnswer(it.question?.id ?: 0, Gson().fromJson<Payload>(
					// A missing answer cancels the navigation altogether
					it.answer ?: return@sendAction,
					object : TypeToken<Payload>() {}.type
				))
			} ?: emptyList()))
		}
	}
}
