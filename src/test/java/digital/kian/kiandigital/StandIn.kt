package digital.kian.kiandigital

import android.app.Activity
import android.content.ComponentName
import android.content.Intent
import android.content.IntentFilter
import android.content.pm.ApplicationInfo
import android.content.pm.PackageManager
import android.content.pm.PackageInfo
import android.content.pm.Signature
import android.hardware.fingerprint.FingerprintManager
import android.net.Uri
import android.os.Looper
import android.provider.Settings
import android.view.View
import android.widget.TextView
import androidx.room.Room
import com.google.gson.Gson
import com.google.gson.JsonParser
import digital.kian.kiandigital.data.model.environments.EnvironmentModel
import digital.kian.kiandigital.data.source.db.AppDatabase
import digital.kian.kiandigital.ui.customview.KdAlertDialog
import digital.kian.kiandigital.ui.intro.IntroActivity
import digital.kian.kiandigital.ui.main.MainActivity
import digital.kian.kiandigital.ui.register.KeyStoreStandIn
import digital.kian.kiandigital.util.deeplink.appAuth.RedirectUriReceiverActivity
import net.openid.appauth.AuthorizationManagementActivity
import org.junit.Assert.assertTrue
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import preferences.AppPreferencesHelper
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadow.api.Shadow
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowFingerprintManager
import stubs.backend.Backend
import stubs.backend.Main
import stubs.backend.MainState
import stubs.backend.SplashState
import java.net.HttpURLConnection
import java.net.URL
import java.time.Duration

/**
 * The backend stand-in for the tests and the start command: started on a free port, and the app
 * pointed at it as a setting, the way the select-environment screen stores the environment the
 * backend offers (the splash applies the stored one at start). Also the user's part outside the
 * app: the browser with the sign-in server's page.
 */
object StandIn {

    lateinit var baseUrl: String

    /**
     * Also the push token Firebase gave the device (no FirebaseApp runs here, and the main screen
     * asks Firebase for one when none is stored).
     */
    fun start(state: SplashState = SplashState(), port: Int = 0, main: MainState = MainState()): Backend =
        Main.create(state, main).also {
            baseUrl = it.start(port)
            storeEnvironment(baseUrl)
            AppPreferencesHelper(RuntimeEnvironment.getApplication()).setFcmToken("push-token")
        }

    fun database() = Room.databaseBuilder(RuntimeEnvironment.getApplication(), AppDatabase::class.java, "kiandigital.db")
        .allowMainThreadQueries().build()

    fun storeEnvironment(baseUrl: String) {
        val offered = JsonParser.parseString(URL(baseUrl + "kd-composition/api/v1/configs/environments").readText())
            .asJsonObject["values"].asJsonObject["environments"].asJsonArray[0].asJsonObject
        val client = offered["uaa"].asJsonObject["KD"].asJsonObject
        val environment = Gson().fromJson(offered, EnvironmentModel::class.java)
            .apply { clientId = client["id"].asString; clientSecret = client["secret"].asString }
        database().apply { cardDao.replace(environment) }.close()
    }

    /** Runs the main looper while the app's background work goes on, until [value] gives one (10 s at most). */
    fun <T : Any> waitFor(value: () -> T?): T {
        val deadline = System.currentTimeMillis() + 10_000
        while (true) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20))
            value()?.let { return it }
            check(System.currentTimeMillis() < deadline) { "timed out" }
            Thread.sleep(20)
        }
    }

    /** What [activity] starts next. */
    fun next(activity: Activity): Intent = waitFor { shadowOf(activity).nextStartedActivity }

    /** A browser on the device, which AppAuth opens the sign-in page in. */
    fun installBrowser() {
        val pm = shadowOf(RuntimeEnvironment.getApplication().packageManager)
        val browser = ComponentName("browser.example", "browser.example.Browser")
        pm.installPackage(PackageInfo().apply {
            packageName = browser.packageName
            applicationInfo = ApplicationInfo().apply { packageName = browser.packageName }
            signatures = arrayOf(Signature("00"))
        })
        pm.addActivityIfNotPresent(browser)
        pm.addIntentFilterForActivity(browser, IntentFilter(Intent.ACTION_VIEW).apply {
            addCategory(Intent.CATEGORY_BROWSABLE)
            addCategory(Intent.CATEGORY_DEFAULT)
            addDataScheme("http")
            addDataScheme("https")
        })
    }

    /** The device's fingerprint sensor with an enrolled finger; the user's finger answers its prompt. */
    fun fingerprint(): ShadowFingerprintManager {
        val app = RuntimeEnvironment.getApplication()
        shadowOf(app.packageManager).setSystemFeature(PackageManager.FEATURE_FINGERPRINT, true)
        KeyStoreStandIn.install()
        Settings.Secure.putString(app.contentResolver, Settings.Secure.ANDROID_ID, "a1b2c3d4")
        return Shadow.extract<ShadowFingerprintManager>(app.getSystemService(FingerprintManager::class.java)).apply {
            setIsHardwareDetected(true)
            setDefaultFingerprints(1)
        }
    }

    /**
     * The user on the sign-in page that [flow] (the app's AppAuth flow) opened: asks for a code for
     * [phone] and enters [code], by default the one the stand-in sent (a new number registers with its
     * name). The page's redirect comes back
     * through RedirectUriReceiverActivity into the flow; returns the answer the flow hands the app.
     */
    fun signIn(flow: ActivityController<AuthorizationManagementActivity>, phone: String, code: String? = null): Intent {
        val page = next(flow.get()).data!!
        (URL(baseUrl + "auth/realms/KIAN/otp").openConnection() as HttpURLConnection).run {
            doOutput = true
            outputStream.use { it.write("phone=$phone".toByteArray()) }
            responseCode
        }
        val otp = code ?: Main.login.lastCode(phone)
        val redirect = JsonParser.parseString(URL("$page&phone=$phone&otp=$otp&firstName=Sara&lastName=Karimi").readText()).asJsonObject["redirect"].asString
        val receiver = Robolectric.buildActivity(RedirectUriReceiverActivity::class.java, Intent(Intent.ACTION_VIEW, Uri.parse(redirect)))
            .setup().get()
        flow.pause().newIntent(shadowOf(receiver).nextStartedActivity).resume()
        return next(flow.get())
    }

    /**
     * The user, past the intro's pages, signed in with [phone] from the intro: with Neshan (the main
     * sign-in, whose token holds the user's ids), then with the code sent; the main screen they reach.
     */
    /** The message of the error dialog showing; fails when none shows. */
    fun shownError(): String {
        val dialog = ShadowDialog.getLatestDialog() as KdAlertDialog
        assertTrue(dialog.isShowing)
        return dialog.getContentView()!!.findViewById<TextView>(R.id.text_alert_dialog_message).text.toString()
    }

    fun signInToMain(phone: String): MainActivity {
        installBrowser()
        AppPreferencesHelper(RuntimeEnvironment.getApplication()).setIntroShowed(true)
        val intro = Robolectric.buildActivity(IntroActivity::class.java).setup()
        waitFor { intro.get().findViewById<View>(R.id.button_neshan_login) }.performClick()
        repeat(2) { intro.newIntent(signIn(Robolectric.buildActivity(AuthorizationManagementActivity::class.java, next(intro.get())).setup(), phone)) }
        waitFor { (ShadowDialog.getLatestDialog() as KdAlertDialog?)?.takeIf { it.isShowing } }
            .getContentView()!!.findViewById<View>(R.id.button_alert_dialog_positive).performClick()
        return Robolectric.buildActivity(MainActivity::class.java, next(intro.get())).setup().get()
    }
}
