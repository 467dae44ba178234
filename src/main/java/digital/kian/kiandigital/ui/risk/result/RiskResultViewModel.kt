/*
 * Loads a risk chart and the related questions for the current answers, and turns each answer into
 * display text for its question. updateAnswers, or setAnswers, which copies its input first,
 * replaces the answers and starts both requests. The chart response fills chart and hides the
 * loading indicator that loadChart showed. The questions response fills questions with active
 * chart questions and sets currentQuestion and topChoiceText from the first top-chart question.
 * Answers are matched to questions by questionId, and navigation is posted to the activity.
 */
package digital.kian.kiandigital.ui.risk.result

import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import digital.kian.kiandigital.data.model.response.APIResponse
import digital.kian.kiandigital.data.model.response.ErrorResponse
import digital.kian.kiandigital.data.model.response.SuccessResponse
import digital.kian.kiandigital.data.model.risk.QuestionContext
import digital.kian.kiandigital.data.model.risk.QuestionStatus
import digital.kian.kiandigital.data.model.risk.RiskAnswer
import digital.kian.kiandigital.data.model.risk.RiskChart
import digital.kian.kiandigital.data.model.risk.RiskQuestion
import digital.kian.kiandigital.data.model.risk.RiskReport
import digital.kian.kiandigital.data.model.risk.RiskStepType
import digital.kian.kiandigital.ui.base.BaseViewModel
import ik.Navigator
import java.math.BigDecimal
import java.math.BigInteger
import kotlin.math.min
import ub.RiskChartUseCase
import ub.GetRiskQuestionsUseCase

class RiskResultViewModel(
    private val getRiskChartUseCase: RiskChartUseCase,
    private val getRiskQuestionsUseCase: GetRiskQuestionsUseCase,
    private val navigator: Navigator
) : BaseViewModel() {

    var answers: ArrayList<RiskAnswer> = ArrayList()
        private set

    /**
     * Starts with a non-null chart built from RiskReport(0), so observers have a value before any
     * response arrives.
     */
    val chart = MutableLiveData(RiskChart(
            riskReport = RiskReport(0)
    ))

    val questions = MutableLiveData<List<RiskQuestion>>()

    val topChoiceText = MediatorLiveData<String>()

    var currentQuestion: RiskQuestion? = null
        private set

    private fun onGetRiskQuestionsResponse(response: APIResponse<List<RiskQuestion>>) {
        when (response) {
            is ErrorResponse -> showErrorDialog(response.error)
            is SuccessResponse -> {
                val allQuestions = response.value

                // A question reaches the list only if it is tagged CHART and is ACTIVE; a null
                // contexts list counts as untagged.
                questions.postValue(allQuestions.filter { question ->
                    question.contexts?.contains(QuestionContext.CHART) == true &&
                            question.status == QuestionStatus.ACTIVE
                })

                // The first TOP_CHART question is taken whatever its status; if there is none,
                // currentQuestion and topChoiceText keep their earlier values.
                allQuestions.find { question ->
                    question.contexts?.contains(QuestionContext.TOP_CHART) == true
                }?.also {
                    currentQuestion = it
                    // With no answer for this question, -1 is compared as the choice id, so unless
                    // some choice has id -1 the posted text is null.
                    topChoiceText.postValue(
                            it.details?.choices?.find { choice ->
                                choice.id == (answers.find { answer ->
                                    answer.questionId == it.id
                                }?.payload?.choiceId ?: -1)
                            }?.text)
                }

            }
        }
    }

    private fun loadQuestions() {
        getRiskQuestionsUseCase.execute(scope, ::onGetRiskQuestionsResponse, ::onTokenExpired)
    }

    private fun loadChart() {
        // The indicator shown here is hidden in onChartResponse on both error and success; loading
        // the questions shows none.
        showLoading()
        getRiskChartUseCase.getChart(answers).execute(scope, ::onChartResponse, ::onTokenExpired)
    }

    private fun onChartResponse(response: APIResponse<RiskChart>) {
        hideLoading()
        when (response) {
            is ErrorResponse -> showErrorDialog(response.error)
            is SuccessResponse -> chart.postValue(response.value)
        }
    }

    /**
     * The list is kept by reference, and topChoiceText is computed from it when the questions
     * response arrives.
     */
    fun updateAnswers(answers: ArrayList<RiskAnswer>) {
        this.answers = answers
        loadChart()
        loadQuestions()
    }

    fun setAnswers(answers: List<RiskAnswer>) {
        // Copies into a new ArrayList so the caller's list object is not kept.
        updateAnswers(ArrayList(answers))
    }

    fun getAnswerText(question: RiskQuestion?): String {
        if (question == null) return ""
        return when (question.type) {
            RiskStepType.SINGLE_CHOICE -> question.details?.choices?.find { choice ->
                choice.id == (answers.find { answer ->
                    answer.questionId == question.id
                }?.payload?.choiceId ?: -1)
            }?.text ?: ""
            // Only the first selected choice id is shown, so a multi-choice answer displays a
            // single option.
            RiskStepType.MULTI_CHOICE -> question.details?.choices?.find { choice ->
                choice.id == (answers.find { answer ->
                    answer.questionId == question.id
                }?.payload?.choiceIds?.firstOrNull() ?: -1)
            }?.text ?: ""

            RiskStepType.STRING_INPUT -> answers.find { answer ->
                answer.questionId == question.id
            }?.payload?.text ?: ""
            RiskStepType.ARBITRARY_NUMERIC_INPUT -> {
                // Amounts above 1000 get the currency suffix
                val text = BigDecimal.valueOf(answers.find { answer ->
                    answer.questionId == question.id
                }?.payload?.numericAnswer ?: 0.0).toBigInteger().let {
                    String.format("%,d", it) + if (it.compareTo(BigInteger.valueOf(1000)) > 0) " ریال" else ""
                }
                text
            }

            // A question with no type yields empty text.
            null -> ""
        }
    }

    /**
     * A non-null shortText is returned as is, even when empty; otherwise a 35-character
     * questionText is cut to its first 20 characters, and a null question gives empty text.
     */
    fun getQuestionTitle(question: RiskQuestion?): String {
        question?.shortText?.let {
            return it
        }
        // Falls back to the first 20 characters of the full question text
        return question?.questionText?.substring(0, min(20, question.questionText.length)) ?: ""
    }

    fun openQuestion(question: RiskQuestion?) {
        activityActions.post {
            // A null question returns from the posted action, so nothing opens.
            navigator.openQuestion(it, question ?: return@post)
        }
    }

    fun openChartDetails() {
        activityActions.post {
            navigator.openChart(it)
        }
    }

    fun openEditAnswers() {
        activityActions.post {
            navigator.editAnswers(it, answers)
        }
    }

    fun closeScreen() {
        activityActions.post {
            it.finish()
        }
    }

}
