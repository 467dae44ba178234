/*
 * Robolectric tests of the risk questionnaire. The first answers the pager's four questions and
 * follows the overview, the report and the suggestion, which must reflect those answers. Others
 * check that a fund whose buy needs the questionnaire opens it through RQBottomSheet, that
 * RiskOverviewActivity lists its article and starts the questions, and that the view model drops
 * invalid answers. Pages and lists are measured and laid out by hand so their child views exist
 * before they are clicked.
 */
package digital.kian.kiandigital.ui.risk

import android.content.Intent
import android.view.View
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import androidx.recyclerview.widget.RecyclerView
import digital.kian.kiandigital.R
import digital.kian.kiandigital.data.model.risk.RiskAnswer
import digital.kian.kiandigital.data.model.risk.RiskQuestion
import digital.kian.kiandigital.ui.fund.RQBottomSheet
import digital.kian.kiandigital.ui.fund.account.FundAccountOverviewActivity
import digital.kian.kiandigital.ui.main.SignedInApp
import digital.kian.kiandigital.ui.risk.questions.RiskQuestionsActivity
import digital.kian.kiandigital.ui.risk.questions.RiskStepContainerFragment
import digital.kian.kiandigital.ui.risk.result.RiskResultActivity
import digital.kian.kiandigital.ui.risk.result.RiskResultOverviewActivity
import digital.kian.kiandigital.ui.risk.suggestion.RiskSuggestionActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class RiskQuestionnaireTest {

    @get:Rule
    val app = SignedInApp()

    /**
     * Picks the page whose view model holds the given question id, then measures and lays out its
     * list at 1000 by 2000 pixels. Without a size the RecyclerView makes no rows, and getChildAt
     * would return null.
     */
    private fun options(screen: RiskQuestionsActivity, questionId: Int): RecyclerView {
        val page = screen.supportFragmentManager.fragments.filterIsInstance<RiskStepContainerFragment>()
            .first { it.viewModel.question.value?.id == questionId }
        return page.binding.recyclerOptions.apply { measure(0, 0); layout(0, 0, 1000, 2000) }
    }

    private fun startQuestions(): RiskQuestionsActivity {
        val screen = Robolectric.buildActivity(RiskQuestionsActivity::class.java).setup().get()
        app.idle()
        // The pager gets a size too, so it creates its page fragments.
        screen.binding.questionsPager.apply { measure(0, 0); layout(0, 0, 1000, 2000) }
        app.idle()
        return screen
    }

    @Test
    fun answeredStepByStepTheReportChartAndSuggestionFollowTheAnswers() {
        val screen = startQuestions()
        // The pager holds four question pages.
        assertEquals(4, screen.binding.questionsPager.adapter!!.count)
        options(screen, 1).getChildAt(0).findViewById<View>(R.id.option).performClick()              // Under 30: 3 of 3
        screen.binding.btnNext.performClick(); app.idle()
        // Laid out again after paging, so the second question's page exists.
        screen.binding.questionsPager.apply { measure(0, 0); layout(0, 0, 1000, 2000) }
        options(screen, 2).getChildAt(0).findViewById<View>(R.id.option).performClick()              // Stocks: 2 of 3
        // Question 2 keeps both picks, which is why the suggestion later carries choices 21 and
        // 22.
        options(screen, 2).getChildAt(1).findViewById<View>(R.id.option).performClick()              // and Funds: 1
        // The three presses pass question 2, question 3 with its default amount and question 4
        // left blank. The last press starts the result overview.
        repeat(3) { screen.binding.btnNext.performClick(); app.idle() }

        val overview = Robolectric.buildActivity(RiskResultOverviewActivity::class.java, shadowOf(screen).nextStartedActivity).setup().get()
        app.idle()
        assertEquals("Daring", overview.findViewById<TextView>(R.id.text_classification).text.toString())
        overview.findViewById<View>(R.id.btn_report).performClick(); app.idle()

        val result = Robolectric.buildActivity(RiskResultActivity::class.java, shadowOf(overview).nextStartedActivity).setup().get()
        app.idle()
        assertEquals("Under 30", result.findViewById<TextView>(R.id.text_top_choice).text.toString())
        assertEquals(3, result.binding.chart.data!!.dataSetCount)
        // The formatter labels 5.7 with the whole year 5.
        assertEquals("5 سال بعد", result.binding.chart.xAxis.valueFormatter.getFormattedValue(5.7f))
        // The report list has three rows.
        assertEquals(3, result.binding.recyclerView.adapter!!.itemCount)
        result.findViewById<View>(R.id.btn_suggestion).performClick(); app.idle()
        val suggestion = shadowOf(result).nextStartedActivity
        assertEquals(RiskSuggestionActivity::class.java.name, suggestion.component!!.className)
        val answers = suggestion.getParcelableArrayListExtra<RiskAnswer>("ARGUMENT_ANSWERS")!!
        // choiceIds is compared as a set, so the order of the picks does not matter.
        assertEquals(setOf(21, 22), answers.first { it.questionId == 2 }.payload!!.choiceIds)
    }

    @Test
    fun aFundAskingForTheQuestionnaireOpensItFromItsBuy() {
        val context = RuntimeEnvironment.getApplication()
        val intent = Intent(context, FundAccountOverviewActivity::class.java)
            .putExtras(FundAccountOverviewActivity.bundleFor("11200", "Sample Equity Fund", null, null))
        val account = Robolectric.buildActivity(FundAccountOverviewActivity::class.java, intent).setup().get()
        app.idle()
        account.findViewById<View>(R.id.button_buy).performClick()
        app.idle()
        // The fund with id "11200" asks for the questionnaire, so buying shows RQBottomSheet
        // instead of a purchase.
        val sheet = (account.supportFragmentManager.findFragmentByTag(RQBottomSheet.TAG) as DialogFragment).requireView()
        assertEquals("Answer the risk questionnaire before you buy this fund", sheet.findViewById<TextView>(R.id.text_message).text.toString())
        sheet.findViewById<View>(R.id.button_request).performClick()
        app.idle()
        assertEquals(RiskQuestionsActivity::class.java.name, shadowOf(account).nextStartedActivity.component!!.className)
    }

    @Test
    fun theOverviewShowsTheArticlesAndStartsTheQuestionnaire() {
        val overview = Robolectric.buildActivity(RiskOverviewActivity::class.java).setup().get()
        app.idle()
        assertEquals(1, overview.findViewById<RecyclerView>(R.id.recycler_blogs).adapter!!.itemCount)
        overview.findViewById<View>(R.id.btn_start).performClick()
        app.idle()
        assertEquals(RiskQuestionsActivity::class.java.name, shadowOf(overview).nextStartedActivity.component!!.className)
    }

    @Test
    fun noChoiceNegativeAmountsAndBlankTextAreNotTakenAsAnswers() {
        val screen = startQuestions()
        val vm = screen.viewModel
        // The view model matches questions only by id, so a bare RiskQuestion with id 3 stands for
        // the amount question.
        val amount = RiskQuestion(id = 3)
        // Before any input, question 3 already holds 100,000,000; the delta 0.0 demands an exact
        // match.
        assertEquals(100_000_000.0, vm.answers.first { it.questionId == 3 }.payload!!.numericAnswer!!, 0.0)
        // A negative amount is refused, and the earlier value stays.
        vm.setNumericAnswer(amount, -1.0)
        assertEquals(100_000_000.0, vm.answers.first { it.questionId == 3 }.payload!!.numericAnswer!!, 0.0)
        // A choice id of -1 records nothing for question 1.
        vm.setChoiceAnswer(-1, RiskQuestion(id = 1))
        assertFalse(vm.answers.any { it.questionId == 1 })
        vm.setTextAnswer(RiskQuestion(id = 4), "grow")
        // A blank answer does more than get ignored: it removes the earlier "grow", so question 4
        // ends with no answer.
        vm.setTextAnswer(RiskQuestion(id = 4), "  ")
        assertFalse(vm.answers.any { it.questionId == 4 })
    }
}
