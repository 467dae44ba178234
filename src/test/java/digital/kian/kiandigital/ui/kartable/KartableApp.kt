package digital.kian.kiandigital.ui.kartable

import android.net.Uri
import android.os.Bundle
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import dagger.android.AndroidInjector
import dagger.android.support.HasSupportFragmentInjector
import digital.kian.kiandigital.R
import digital.kian.kiandigital.app.DigitalApplication
import digital.kian.kiandigital.ui.main.MainActivity
import io.reactivex.plugins.RxJavaPlugins
import io.reactivex.schedulers.Schedulers
import kartable.NavigatorImpl
import net.openid.appauth.AuthState
import net.openid.appauth.AuthorizationServiceConfiguration
import net.openid.appauth.GrantTypeValues
import net.openid.appauth.TokenRequest
import net.openid.appauth.TokenResponse
import org.junit.rules.ExternalResource
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import repository.MainOtpTokenRepository
import repository.TokenRepository
import stubs.backend.Backend
import stubs.backend.KartableRoutes
import stubs.backend.KartableState

/**
 * The app signed in against the backend stand-in's kartable, its requests run in line (their
 * answers reach the screens as the main looper runs), and the
 * kartable's first screen (the businesses) opened by its navigator in a host standing in for
 * MainActivity: its action_container, with the fragment injector the graph gives MainActivity
 * (MainViewModel is not in the view model map yet).
 */
class KartableApp : ExternalResource() {

    val state = KartableState()
    private val backend = Backend().also { KartableRoutes.register(it, state) }
    lateinit var host: Host

    class Host : AppCompatActivity(), HasSupportFragmentInjector {
        override fun supportFragmentInjector(): AndroidInjector<Fragment> = injector

        override fun onCreate(savedInstanceState: Bundle?) {
            setTheme(R.style.AppTheme)
            super.onCreate(savedInstanceState)
            setContentView(FrameLayout(this).apply { id = R.id.action_container })
        }

        companion object {
            lateinit var injector: AndroidInjector<Fragment>
        }
    }

    override fun before() {
        RxJavaPlugins.setIoSchedulerHandler { Schedulers.trampoline() }
        val app = RuntimeEnvironment.getApplication() as DigitalApplication
        app.networkModule.setHost(backend.start(0))
        MainOtpTokenRepository(app).saveAuthState(signedIn("otp-token"))
        TokenRepository(app).saveAuthState(signedIn("main-token"))
        val main = Robolectric.buildActivity(MainActivity::class.java).get()
        app.activityInjector().inject(main)
        Host.injector = main.supportFragmentInjector()
        host = Robolectric.buildActivity(Host::class.java).setup().get()
        NavigatorImpl().openBusinessSelection(host, "")
        idle()
    }

    override fun after() {
        backend.stop()
        RxJavaPlugins.reset()
    }

    fun idle() = repeat(2) {
        shadowOf(Looper.getMainLooper()).idle()
        host.window.decorView.apply {
            measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
            layout(0, 0, 1080, 1920)
        }
    }

    /** The screen shown in the action_container. */
    val screen: Fragment get() = host.supportFragmentManager.findFragmentById(R.id.action_container)!!

    /** The sheets shown over the screen or its sections, the last shown last. */
    val sheets: List<DialogFragment> get() = sheetsOf(screen)

    val sheet: DialogFragment get() = sheets.last()

    private fun sheetsOf(fragment: Fragment): List<DialogFragment> =
        fragment.childFragmentManager.fragments.flatMap { listOfNotNull(it as? DialogFragment) + sheetsOf(it) }

    fun back() {
        host.onBackPressed()
        idle()
    }

    fun click(view: View) {
        view.performClick()
        idle()
    }

    /** The texts of a list's rows, each row's texts joined by " | ". */
    fun rows(list: RecyclerView): List<String> = (0 until list.childCount).map { texts(list.getChildAt(it)).joinToString(" | ") }

    fun texts(view: View): List<String> = when (view) {
        is TextView -> listOf(view.text.toString())
        is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }

    fun list(id: Int): RecyclerView = screen.requireView().findViewById(id)

    fun text(id: Int): String = screen.requireView().findViewById<TextView>(id).text.toString()

    /** From the businesses, a business's request that waits on the user, or that does not. */
    fun openRequest(business: String, title: String, waitingOnMe: Boolean = true) {
        clickRow(list(R.id.recycler_view), business)
        clickRow(list(if (waitingOnMe) R.id.recycler_pending else R.id.recycler_applied), title)
    }

    /** Types into the sheet's field and submits. */
    fun submitSheet(field: Int, value: String) {
        sheet.requireView().findViewById<TextView>(field).text = value
        click(sheet.requireView().findViewById(R.id.button_submit))
    }

    /** The texts of the dialog shown last. */
    fun dialogTexts(): List<String> = texts(ShadowDialog.getLatestDialog().window!!.decorView)

    fun clickRow(list: RecyclerView, text: String) =
        click((0 until list.childCount).map { list.getChildAt(it) }.first { texts(it).any { t -> t == text } })

    private fun signedIn(accessToken: String): AuthState {
        val config = AuthorizationServiceConfiguration(Uri.parse("https://auth.test/a"), Uri.parse("https://auth.test/t"))
        val request = TokenRequest.Builder(config, "app")
            .setGrantType(GrantTypeValues.REFRESH_TOKEN).setRefreshToken("r").build()
        return AuthState().apply {
            update(TokenResponse.Builder(request).setTokenType("Bearer").setAccessToken(accessToken).build(), null)
        }
    }
}
