/*
 * Drives the app from a VIEW link through SplashActivity to MainActivity against a test backend
 * that each test starts and stops afterwards. openThroughSplash stores a signed-in auth state,
 * opens the splash with the link, opens the main screen the splash starts, and waits for the funds
 * list. Each test then reads what the main screen starts next, or hands it a new intent as the
 * system would for its singleTask launch mode.
 */
package deeplink

import android.content.Intent
import android.content.pm.ActivityInfo
import android.net.Uri
import androidx.recyclerview.widget.RecyclerView
import digital.kian.kiandigital.R
import digital.kian.kiandigital.StandIn
import digital.kian.kiandigital.data.model.home.fund.FundListItem
import digital.kian.kiandigital.ui.fund.overview.FundOverviewActivity
import digital.kian.kiandigital.ui.fund.picker.FundPickerActivity
import digital.kian.kiandigital.ui.main.MainActivity
import digital.kian.kiandigital.ui.splash.SplashActivity
import net.openid.appauth.AuthState
import net.openid.appauth.AuthorizationServiceConfiguration
import net.openid.appauth.TokenRequest
import net.openid.appauth.TokenResponse
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.android.controller.ActivityController
import org.robolectric.Shadows.shadowOf
import repository.MainOtpTokenRepository
import repository.TokenRepository

/** A link the app is opened with goes through the splash to the main screen, whose home tab opens what it names; the main screen takes what is handed to it while it runs. */
@RunWith(RobolectricTestRunner::class)
class DeepLinkTest {

    /**
     * As a field, a new backend starts for each test instance, and its environment is stored
     * before any activity runs; stopBackend stops it after each test.
     */
    private val backend = StandIn.start()

    @After
    fun stopBackend() = backend.stop()

    /** The main screen the splash opens for [link] (the user signed in), once its home tab has the user's funds. */
    private fun openThroughSplash(link: String): ActivityController<MainActivity> {
        val app = RuntimeEnvironment.getApplication()
        val configuration = AuthorizationServiceConfiguration(Uri.parse(StandIn.baseUrl), Uri.parse(StandIn.baseUrl))
        val tokens = TokenResponse.Builder(TokenRequest.Builder(configuration, "app").setGrantType("password").build())
            .setAccessToken("token").build()
        // Both token stores get the same access token, so either set of APIs finds a stored auth
        // state.
        TokenRepository(app).saveAuthState(AuthState().apply { update(tokens, null) })
        MainOtpTokenRepository(app).saveAuthState(AuthState().apply { update(tokens, null) })
        val splash = Robolectric.buildActivity(SplashActivity::class.java, Intent(Intent.ACTION_VIEW, Uri.parse(link))).setup().get()
        val main = Robolectric.buildActivity(MainActivity::class.java, StandIn.next(splash)).setup()
        // Lays the list out at 1000 by 2000 so its rows get created; waitFor returns once four
        // rows exist, or fails after 10 s.
        StandIn.waitFor { main.get().findViewById<RecyclerView>(R.id.recycler_view_funds)?.apply { layout(0, 0, 1000, 2000) }?.takeIf { it.childCount == 4 } }
        return main
    }

    @Test
    fun aFundLinkOpensThatFundsScreenWithTheUsersFunds() {
        // The path is in upper case here and in lower case in the next test, and both resolve; the
        // fund codes handed on are sorted because their order is not checked.
        val next = StandIn.next(openThroughSplash("exampleapp://app.example/FUNDS/NonETF/11100/open").get())
        assertEquals(FundOverviewActivity::class.java.name, next.component!!.className)
        assertEquals("11100", next.getStringExtra("fund_dsCode"))
        assertEquals(listOf("11100", "11200", "12000"), next.getParcelableArrayListExtra<FundListItem>("fund_list")!!.mapNotNull { it.dsCode }.sorted())
    }

    @Test
    fun aLinkToAFundTheUserDoesNotHoldOpensItsPageInTheBrowser() {
        // With a browser installed, a fund the user does not hold opens its page by dsCode in the
        // browser rather than an app screen.
        StandIn.installBrowser()
        val next = StandIn.next(openThroughSplash("exampleapp://app.example/funds/NonETF/11917/open").get())
        assertEquals(Uri.parse("https://app.example/services/open/fund?dsCode=11917"), next.data)
    }

    @Test
    fun anUnknownLinkLeavesTheUserOnTheMainScreen() {
        val main = openThroughSplash("exampleapp://app.example/news/42")
        assertNull(shadowOf(main.get()).nextStartedActivity)
    }

    @Test
    fun whatTheSplashHandsOnWhileTheMainScreenRunsAndTheBankLoginsReturnReachThatScreen() {
        val main = openThroughSplash("exampleapp://app.example/news/42")
        val packageManager = RuntimeEnvironment.getApplication().packageManager
        val push = Robolectric.buildActivity(SplashActivity::class.java, Intent().putExtra("fund_picker", true)).setup().get()
        val handed = StandIn.next(push)
        // one main screen: the system hands the intent to the one that runs
        assertEquals(ActivityInfo.LAUNCH_SINGLE_TASK, packageManager.resolveActivity(handed, 0)!!.activityInfo.launchMode)
        // The intent goes to the running main screen through newIntent rather than a second
        // instance, as the singleTask mode asserted above requires.
        main.newIntent(handed)
        assertEquals(FundPickerActivity::class.java.name, StandIn.next(main.get()).component!!.className)

        val back = Intent(Intent.ACTION_VIEW, Uri.parse("kiandigital://bank/login/back-to-app"))
        assertEquals(MainActivity::class.java.name, packageManager.resolveActivity(back, 0)!!.activityInfo.name)
        // The bank login's return link resolves to MainActivity; delivering it must leave
        // tabSelected true.
        main.newIntent(back)
        assertEquals(true, main.get().viewModel.tabSelected.value)
    }
}
