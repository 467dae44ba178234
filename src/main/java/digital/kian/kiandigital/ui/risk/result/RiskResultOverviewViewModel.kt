/*
 * Holds one risk report for display and exposes its classification through a mediator that copies
 * it from each report set via setReport. The answers are stored only so that openReport can hand
 * them to the navigator. Closing the screen and opening the report are both posted as actions on
 * the hosting activity.
 */
package digital.kian.kiandigital.ui.risk.result

import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import digital.kian.kiandigital.data.model.risk.RiskAnswer
import digital.kian.kiandigital.data.model.risk.RiskReport
import digital.kian.kiandigital.ui.base.BaseViewModel
import ik.Navigator

class RiskResultOverviewViewModel(
    private val navigator: Navigator
) : BaseViewModel() {

    val report = MutableLiveData<RiskReport>()

    val classification = MediatorLiveData<String>()

    private var answers: List<RiskAnswer> = emptyList()

    fun setAnswers(answers: List<RiskAnswer>) {
        this.answers = answers
    }

    init {
        classification.addSource(report) {
            classification.value = it.classification
        }
    }

    fun setReport(report: RiskReport) {
        this.report.value = report
    }

    /**
     * Maps 0..100 onto -90..90 degrees, for example 0 gives -90, 50 gives 0 and 100 gives 90;
     * values outside that range are not clamped.
     */
    fun percentageToAngle(percentage: Int): Float {
        return percentage * 180f / 100f - 90
    }

    fun onCloseClicked() {
        activityActions.post { it.finish() }
    }

    fun openReport() {
        activityActions.post { navigator.showReport(it, answers) }
    }

}
