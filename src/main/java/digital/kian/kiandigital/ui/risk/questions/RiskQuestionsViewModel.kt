/*
 * Loads the risk questionnaire, keeps the user's answers in one shared list and requests a risk
 * report built from them. The first successful questions load seeds that list from each question's
 * default value, then publishes only the active step questions. Single-choice, numeric and text
 * setters keep one entry per question, and multi-choice ids are merged into a set. A report
 * response opens the report with the same answers list, and error responses show an error dialog.
 */
package digital.kian.kiandigital.ui.risk.questions

import androidx.lifecycle.MutableLiveData
import digital.kian.kiandigital.data.model.response.APIResponse
import digital.kian.kiandigital.data.model.response.ErrorResponse
import digital.kian.kiandigital.data.model.response.SuccessResponse
import digital.kian.kiandigital.data.model.risk.Payload
import digital.kian.kiandigital.data.model.risk.QuestionContext
import digital.kian.kiandigital.data.model.risk.QuestionStatus
import digital.kian.kiandigital.data.model.risk.RiskAnswer
import digital.kian.kiandigital.data.model.risk.RiskQuestion
import digital.kian.kiandigital.data.model.risk.RiskReport
import digital.kian.kiandigital.data.model.risk.RiskStepType
import digital.kian.kiandigital.ui.base.BaseViewModel
import risknavigation.RiskNavigator
import ub.GetRiskQuestionsUseCase
import ub.GetRiskReportUseCase

class RiskQuestionsViewModel(
    private val getRiskQuestionsUseCase: GetRiskQuestionsUseCase,
    private val getRiskReportUseCase: GetRiskReportUseCase,
    private val navigator: RiskNavigator,
    ): BaseViewModel() {

    val questionsLiveData = MutableLiveData<List<RiskQuestion>>()

    /**
     * Shared answer state, sent to the report use case and passed to the navigator along with the
     * report.
     */
    var answers = mutableListOf<RiskAnswer>()

    /**
     * Set after the first successful questions load, so a later reload does not apply the defaults
     * again over the current answers.
     */
    private var defaultsApplied = false

    private fun onGetReportResponse(response: APIResponse<RiskReport>) {
        hideLoading()

        when (response) {
            is ErrorResponse -> showErrorDialog(response.error)
            is SuccessResponse -> activityActions.perform { fragmentActivity ->
                navigator.openReport(fragmentActivity, response.value, answers)
            }
        }
    }

    private fun onGetRiskQuestionsResponse(response: APIResponse<List<RiskQuestion>>) {
        hideLoading()

        when (response) {
            is ErrorResponse -> showErrorDialog(response.error)
            is SuccessResponse -> {
                // Defaults are applied once to every returned question, including ones dropped by the
                // filter below, so their answers are still sent with the report.
                response.value.filter { !defaultsApplied && it.defaultValue != null }.forEach {
                        // Missing defaults fall back to -1 or -1.0, which setChoiceAnswer and
                        // setNumericAnswer reject, so no answer is recorded for them.
                        q -> q.type?.run {
                            when (this) {
                                RiskStepType.SINGLE_CHOICE -> setChoiceAnswer(q.defaultValue?.choiceId ?: -1, q)
                                // Each default choice id is converted with toInt and merged into
                                // the question's choice set.
                                RiskStepType.MULTI_CHOICE -> q.defaultValue?.choiceIds?.forEach { qq ->
                                    updateChoiceAnswer(q, qq.toInt(), true)
                                }
                                RiskStepType.STRING_INPUT -> setTextAnswer(q, q.defaultValue?.text)
                                RiskStepType.ARBITRARY_NUMERIC_INPUT -> setNumericAnswer(q, q.defaultValue?.numericAnswer ?: -1.0)
                                else -> {}
                            }
                        }
                }
                defaultsApplied = true
                // A question becomes a page only if its contexts include STEP and its status is
                // ACTIVE; a null contexts list leaves it out.
                questionsLiveData.value = response.value.filter {
                    it.contexts?.contains(QuestionContext.STEP) == true && it.status == QuestionStatus.ACTIVE
                }
            }
        }
    }

    fun loadRiskReport() {
        showLoading()

        // Sends the answers as they stand when called; the subscription is held in disposables,
        // with onTokenExpired as the other callback.
        getRiskReportUseCase.getReport(answers).execute(
            disposables,
            ::onGetReportResponse,
            ::onTokenExpired
        )
    }

    fun loadRiskQuestions() {
        showLoading()

        getRiskQuestionsUseCase.execute(
            disposables,
            ::onGetRiskQuestionsResponse,
            ::onTokenExpired
        )
    }

    /**
     * With add, the id goes into the existing answer's choice set. A new answer with a one-id set
     * is appended only when that chain yields null, meaning the question has no answer or its
     * answer has no choice set. Without add, the id is removed.
     */
    fun updateChoiceAnswer(question: RiskQuestion, choiceId: Int, add: Boolean) {
        val answer = answers.firstOrNull { it.questionId == question.id }
        if (add) {
            answer?.payload?.choiceIds?.add(choiceId) ?: run {
                answers.add(
                    RiskAnswer(
                        questionId = question.id,
                        payload = Payload(
                            choiceIds = mutableSetOf(
                                choiceId
                            )
                        )
                    )
                )
            }
        } else answer?.payload?.choiceIds?.remove(choiceId)
    }

    fun setNumericAnswer(question: RiskQuestion, numericAnswer: Double) {
        // A negative value is ignored before any removal, so an earlier answer for the question
        // stays in place.
        if (numericAnswer < 0) return
        answers.removeAll { it.questionId == question.id }
        answers.add(
            RiskAnswer(
                questionId = question.id,
                payload = Payload(
                    numericAnswer = numericAnswer
                )
            )
        )
    }

    fun setChoiceAnswer(choiceId: Int, question: RiskQuestion) {
        if (choiceId < 0) return
        // Replacing instead of appending keeps one entry per question; e.g. choosing 3 after 2
        // leaves only choiceId 3.
        answers.removeAll { it.questionId == question.id }
        answers.add(
            RiskAnswer(
                questionId = question.id,
                payload = Payload(
                    choiceId = choiceId
                )
            )
        )
    }

    fun setTextAnswer(question: RiskQuestion, text: String?) {
        // Unlike the numeric and choice setters, removal happens first, so null or blank text
        // clears the question's answer.
        answers.removeAll { it.questionId == question.id }
        if (text.isNullOrBlank()) return
        answers.add(
            RiskAnswer(
                questionId = question.id,
                payload = Payload(
                    text = text
                )
            )
        )
    }

    fun navigateBack() {
        activityActions.perform { fragmentActivity ->
            fragmentActivity.onBackPressed()
        }
    }
}
