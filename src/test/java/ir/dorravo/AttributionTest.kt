/*
 * Checks the attribution SDK in ir.dorravo as it runs inside the app: reading its settings from
 * the manifest metadata, reporting the install's attribution to a listener and to a WebView
 * bridge, and asking for re-attribution when a link carrying a tracker token opens SplashActivity.
 * The @Before creates MetrixInitializer so the SDK has started before each test; the attribution
 * test then idles the main looper so start-up work has finished before anything is read.
 */
package ir.dorravo

import android.content.Intent
import android.net.Uri
import android.webkit.WebView
import digital.kian.kiandigital.StandIn
import digital.kian.kiandigital.ui.splash.SplashActivity
import ir.dorravo.internal.MetrixGlobals
import ir.dorravo.internal.utils.common.ManifestReader
import ir.dorravo.messaging.EventCourier_Provider
import ir.dorravo.webbridge.MetrixBridge
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper

@RunWith(RobolectricTestRunner::class)
class AttributionTest {

    private val app = RuntimeEnvironment.getApplication()

    /** The SDK starts with the app through its provider, which Robolectric doesn't create itself. */
    @Before
    fun startTheSdk() {
        Robolectric.setupContentProvider(MetrixInitializer::class.java)
    }

    @Test
    fun theManifestsSettingsAreReadAndAMissingOrBlankAppIdIsRefused() {
        val configuration = UserConfiguration()
        val authentication = Authentication()
        // Each call builds a new AppManifest on the current metadata, so an edit made below counts
        // on the next extract.
        fun extract() = AppManifest(ManifestReader(app), configuration, authentication).extractManifestData()
        extract()
        assertEquals("kiandigital-standin", MetrixGlobals.appId)
        assertEquals("standin-tracker", configuration.trackerToken)
        assertEquals("direct", configuration.storeName)
        assertEquals("standin-signature", authentication.sdkSignature)
        assertTrue(configuration.deviceIdCollectionEnabled)

        // Robolectric's mutable package info is the metadata ManifestReader reads, so edits here
        // change what extract sees.
        val metaData = shadowOf(app.packageManager).getInternalMutablePackageInfo(app.packageName).applicationInfo.metaData
        // A blank app id counts as invalid rather than missing; removing the key below gives the
        // other message.
        metaData.putString("metrix_appId", " ")
        assertEquals("Invalid appId provided in application manifest", assertThrows(MetrixManifestException::class.java) { extract() }.message)
        metaData.remove("metrix_appId")
        assertEquals("Unable to find appId in application manifest", assertThrows(MetrixManifestException::class.java) { extract() }.message)
        // Puts back the app id read at the start.
        metaData.putString("metrix_appId", "kiandigital-standin")
    }

    @Test
    fun theInstallsAttributionReachesListenersAndTheWebBridge() {
        ShadowLooper.idleMainLooper()
        var reported: AttributionData? = null
        // The attribution already exists, so setting the listener reports it straight away and
        // reported is set with no more idling.
        Metrix.setOnAttributionChangedListener { reported = it }
        assertEquals(AttributionStatus.ATTRIBUTED, reported!!.attributionStatus)
        assertEquals("standin-tracker", reported!!.trackerToken)

        val page = WebView(app)
        MetrixBridge.registerAndGetInstance(page)
        // The bridge delivers the attribution by evaluating JavaScript on the page's main looper.
        ShadowLooper.idleMainLooper()
        // The check matches the tracker token field inside the JSON text passed to the page.
        assertTrue(shadowOf(page).lastEvaluatedJavascript.contains("\"trackerToken\":\"standin-tracker\""))
        MetrixBridge.unregister()
    }

    @Test
    fun aLinkWithATrackerTokenOpeningTheAppCallsForReAttribution() {
        // SplashActivity starts its own requests, so a backend is started first.
        val backend = StandIn.start()
        // The tracker token travels in the link's metrix_token query parameter.
        val link = Intent(Intent.ACTION_VIEW, Uri.parse("exampleapp://app.example/funds?metrix_token=tracker-7"))
        Robolectric.buildActivity(SplashActivity::class.java, link).setup()
        // sent() lists each message the courier sent, one string per message.
        assertTrue(EventCourier_Provider.get().sent().contains("reAttribution token=tracker-7"))
        backend.stop()
    }
}
