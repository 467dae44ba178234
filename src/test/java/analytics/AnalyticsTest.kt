/*
 * Checks under Robolectric, with a signed-in app, that opening the risk suggestion screen logs
 * events by name: the general logger gets the app's opening and then the risk offer, and the
 * second logger gets only the offer.
 */
package analytics

import android.content.Intent
import digital.kian.kiandigital.data.model.risk.RiskAnswer
import digital.kian.kiandigital.ui.main.SignedInApp
import digital.kian.kiandigital.ui.risk.suggestion.RiskSuggestionActivity
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowLog

@RunWith(RobolectricTestRunner::class)
class AnalyticsTest {

    @get:Rule
    val app = SignedInApp()

    @Test
    fun theAppsOpeningAndARiskOfferAreLoggedToBothLoggersByTheirEventNames() {
        val answers = RiskSuggestionActivity.createArguments(arrayListOf(RiskAnswer(questionId = 1)))
        Robolectric.buildActivity(RiskSuggestionActivity::class.java, Intent(RuntimeEnvironment.getApplication(), RiskSuggestionActivity::class.java).putExtras(answers)).setup()
        // Lets the app's queued work run before the log is read; distinct() counts an event logged
        // more than once only once, so only the order of first appearance is compared.
        app.idle()
        assertEquals(listOf("APP_OPEN", "RISK_OFFER_RECEIVE"), ShadowLog.getLogsForTag("EventLogger").map { it.msg }.distinct())
        assertEquals(listOf("RISK_OFFER_RECEIVE"), ShadowLog.getLogsForTag("MetrixEventLogger").map { it.msg }.distinct())
    }
}
