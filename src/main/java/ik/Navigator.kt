package ik

import androidx.fragment.app.FragmentActivity
import digital.kian.kiandigital.data.model.risk.RiskAnswer
import digital.kian.kiandigital.data.model.risk.RiskQuestion

/**
 * The risk result's screens: the chart of the answers, one question to answer again, the
 * suggestion and the questionnaire again. Dagger binds it to risknavigation.RiskNavigatorImpl.
 */
interface Navigator {
    fun showReport(activity: FragmentActivity, answers: List<RiskAnswer>)
    fun openQuestion(activity: FragmentActivity, question: RiskQuestion)
    fun openChart(activity: FragmentActivity)
    fun editAnswers(activity: FragmentActivity, answers: ArrayList<RiskAnswer>)
}
