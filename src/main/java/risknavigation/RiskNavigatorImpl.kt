/*
 * Every screen change goes through start except openQuestion, which adds a fragment instead of
 * opening an activity; the overrides not declared in RiskNavigator come from Navigator. The class
 * keeps no state, so each call works only from the activity and arguments it is given.
 */
package risknavigation

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import androidx.fragment.app.FragmentActivity
import digital.kian.kiandigital.data.model.risk.RiskAnswer
import digital.kian.kiandigital.data.model.risk.RiskQuestion
import digital.kian.kiandigital.data.model.risk.RiskReport
import digital.kian.kiandigital.ui.risk.questions.RiskQuestionsActivity
import digital.kian.kiandigital.ui.risk.questions.RiskStepContainerFragment
import digital.kian.kiandigital.ui.risk.result.RiskResultActivity
import digital.kian.kiandigital.ui.risk.result.RiskResultOverviewActivity
import digital.kian.kiandigital.ui.risk.suggestion.RiskSuggestionActivity
import ik.Navigator
import javax.inject.Inject

/**
 * The questionnaire's screens are activities, each with its answers in its extras; a question
 * opened from the result shows over it and answers into the result's questions view model.
 */
class RiskNavigatorImpl @Inject constructor() : RiskNavigator, Navigator {

    /**
     * Builds an explicit intent and copies extras only when some are given, so startRiskTest opens
     * the questions with no extras.
     */
    private fun start(activity: Activity, screen: Class<out Activity>, extras: Bundle? = null) {
        activity.startActivity(Intent(activity, screen).apply { extras?.let(::putExtras) })
    }

    override fun startRiskTest(activity: FragmentActivity) = start(activity, RiskQuestionsActivity::class.java)

    override fun showLastAnswers(activity: FragmentActivity, answers: ArrayList<RiskAnswer>) =
        start(activity, RiskResultActivity::class.java, RiskResultActivity.createArguments(answers))

    /**
     * The answers are copied into a new ArrayList, the list type the overview's arguments take.
     */
    override fun openReport(activity: FragmentActivity, report: RiskReport, answers: List<RiskAnswer>) =
        start(activity, RiskResultOverviewActivity::class.java, RiskResultOverviewActivity.newInstance(report, ArrayList(answers)))

    /**
     * Opens the same screen with the same arguments as showLastAnswers, but accepts any List.
     */
    override fun showReport(activity: FragmentActivity, answers: List<RiskAnswer>) =
        start(activity, RiskResultActivity::class.java, RiskResultActivity.createArguments(ArrayList(answers)))

    override fun openQuestion(activity: FragmentActivity, question: RiskQuestion) {
        // The step is added over the whole content view and leaves the screen beneath in place;
        // the back-stack entry lets Back remove it.
        activity.supportFragmentManager.beginTransaction()
            .add(android.R.id.content, RiskStepContainerFragment.newInstance(question))
            .addToBackStack(null)
            .commit()
    }

    /** The suggestion for the answers the result shows. */
    override fun openChart(activity: FragmentActivity) {
        // Does nothing unless the activity is the result screen and its view model holds answers.
        val answers = (activity as? RiskResultActivity)?.viewModel?.answers ?: return
        start(activity, RiskSuggestionActivity::class.java, RiskSuggestionActivity.createArguments(answers))
    }

    /** The questionnaire again, in place of the result. */
    override fun editAnswers(activity: FragmentActivity, answers: ArrayList<RiskAnswer>) {
        start(activity, RiskQuestionsActivity::class.java)
        // Finishing after starting removes the result screen, so Back from the questions does not
        // return to it.
        activity.finish()
    }
}
