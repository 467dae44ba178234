/*
 * Holds one risk question and its step type, and derives from them whether a description exists
 * and which option rows to show. setStep updates both together; the mediator recomputes
 * hasDescription each time question changes, with null or blank text counting as no description.
 */
package digital.kian.kiandigital.ui.risk.questions

import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import digital.kian.kiandigital.data.model.risk.ChoicesItem
import digital.kian.kiandigital.data.model.risk.RiskQuestion
import digital.kian.kiandigital.data.model.risk.RiskStepType
import digital.kian.kiandigital.ui.base.BaseViewModel

class RiskStepContainerViewModel : BaseViewModel() {
    val question: MutableLiveData<RiskQuestion> = MutableLiveData()
    val hasDescription = MediatorLiveData<Boolean>().apply {
        value = false
        addSource(question) {
            value = it?.description.isNullOrBlank().not()
        }
    }
    var stepType: RiskStepType = RiskStepType.SINGLE_CHOICE
        private set

    /**
     * Choice steps return the question's choices, or an empty list if the question, details or
     * choices is null. Both input step types return one default ChoicesItem, so callers always get
     * exactly one row.
     */
    fun getChoices(): List<ChoicesItem> =
        when (stepType) {
            RiskStepType.MULTI_CHOICE,
            RiskStepType.SINGLE_CHOICE -> question.value?.details?.choices ?: emptyList()
            RiskStepType.STRING_INPUT -> listOf(ChoicesItem())
            RiskStepType.ARBITRARY_NUMERIC_INPUT -> listOf(ChoicesItem())
        }

    fun hasSecondaryText(option: ChoicesItem) = !option.secondaryText.isNullOrBlank()
    fun hasText(option: ChoicesItem) = !option.text.isNullOrBlank()

    /**
     * stepType is set before question, so code that reacts to the new question and then calls
     * getChoices sees the matching type.
     */
    fun setStep(stepType: RiskStepType, question: RiskQuestion?) {
        this.stepType = stepType
        this.question.value = question
    }
}
