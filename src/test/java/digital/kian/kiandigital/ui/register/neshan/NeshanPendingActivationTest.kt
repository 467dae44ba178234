/*
 * Checks NeshanPendingActivationActivity end to end. The activate button starts AppAuth's
 * AuthorizationManagementActivity, and the answer that comes back as a new intent makes the screen
 * open StandIn.baseUrl with ACTION_VIEW.
 */
package digital.kian.kiandigital.ui.register.neshan

import android.content.Intent
import android.view.View
import digital.kian.kiandigital.R
import digital.kian.kiandigital.StandIn
import digital.kian.kiandigital.ui.register.neshan.activation.NeshanPendingActivationActivity
import net.openid.appauth.AuthorizationManagementActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import stubs.backend.Backend
import token.AuthorizationLauncher

/**
 * The pending-activation screen: activate opens the sign-in server's activation page in the app's
 * AppAuth flow, and the page's answer opens the web app's fund pages.
 */
@RunWith(RobolectricTestRunner::class)
class NeshanPendingActivationTest {

    private lateinit var backend: Backend

    @After
    fun stop() = backend.stop()

    @Test
    fun theActivationPagesAnswerOpensTheFundPages() {
        backend = StandIn.start()
        StandIn.installBrowser()
        val screen = Robolectric.buildActivity(NeshanPendingActivationActivity::class.java).setup()
        screen.get().findViewById<View>(R.id.button_activate).performClick()
        assertEquals(AuthorizationManagementActivity::class.java.name, StandIn.next(screen.get()).component!!.className)

        // The answer carries only AuthorizationLauncher.REQUEST_CODE_EXTRA set to 999, with no
        // response data.
        screen.newIntent(Intent().putExtra(AuthorizationLauncher.REQUEST_CODE_EXTRA, 999))
        val opened = StandIn.next(screen.get())
        assertEquals(Intent.ACTION_VIEW to StandIn.baseUrl, opened.action to opened.dataString)
    }
}
