package risknavigation

import androidx.fragment.app.FragmentActivity
import digital.kian.kiandigital.data.model.risk.RiskAnswer
import digital.kian.kiandigital.data.model.risk.RiskReport

/**
 * Opens the questionnaire's steps: the questions, the report of answers just given, and the
 * results of the last answers. Dagger binds it to RiskNavigatorImpl.
 */
interface RiskNavigator {
    fun startRiskTest(activity: FragmentActivity)
    fun showLastAnswers(activity: FragmentActivity, answers: ArrayList<RiskAnswer>)
    fun openReport(activity: FragmentActivity, report: RiskReport, answers: List<RiskAnswer>)
}
