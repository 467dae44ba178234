/*
 * Builds one risk step page per question, in list order, on the activity's fragment manager.
 */
package jk

import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentStatePagerAdapter
import digital.kian.kiandigital.data.model.risk.RiskQuestion
import digital.kian.kiandigital.ui.risk.questions.RiskStepContainerFragment

/** One step page per question, in the order given. */
class QuestionsPagerAdapter(activity: FragmentActivity, private val questions: List<RiskQuestion>) :
    FragmentStatePagerAdapter(activity.supportFragmentManager, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {

    /**
     * An empty list gives no pages.
     */
    override fun getCount() = questions.size

    /**
     * A new fragment for questions[position]; only the current page is resumed, per
     * BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT.
     */
    override fun getItem(position: Int) = RiskStepContainerFragment.newInstance(questions[position])
}
