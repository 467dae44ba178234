package digital.kian.kiandigital

import android.app.Activity
import android.app.Dialog
import android.app.NotificationManager
import android.content.ContextWrapper
import android.content.Intent
import android.os.Looper
import android.graphics.Bitmap
import android.graphics.Canvas
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import androidx.core.os.bundleOf
import com.google.firebase.messaging.RemoteMessage
import com.google.android.material.textfield.TextInputLayout
import digital.kian.kiandigital.services.KianFirebaseService
import digital.kian.kiandigital.ui.pdfViewer.PdfEngineStandIn
import org.junit.Test
import org.junit.runner.RunWith
import net.openid.appauth.AuthorizationManagementActivity
import org.robolectric.Robolectric
import org.robolectric.android.controller.ActivityController
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowFingerprintManager
import org.robolectric.shadows.ShadowLooper
import java.io.File
import java.time.Duration

/**
 * The start command (README): Robolectric is the app's host here. Starts the backend stand-in and
 * points the app at it (StandIn), boots the application and its launcher activity, then runs the steps given in -Dstart.steps (separated by ';'):
 * `click:<id name or text>` (the view a finger there hits: the nearest clickable one around it),
 * `type:<id name>=<text>`, `back`, `idle` (runs the main looper), `link:<uri>` (a link opened as the
 * system opens it: a VIEW intent to the app, delivered by the target's launch mode),
 * `signin:<phone>` (the user on the sign-in page the app opened, with the code the stand-in sent), `code:<id name>`
 * (types the fund or bank one-time code the stand-in sent last), `market:closed` or `market:open`
 * (the stand-in's exchange, where ETF units trade), `finger:enrolled` (the device gets a fingerprint
 * sensor with one finger), `finger` (the finger on the sensor, answering the prompt shown),
 * `update:optional` or `update:forced` (the stand-in publishes a newer release), `restart` (the app
 * opened again from its launcher), `push:<link>` (a push message with the link, whose notification
 * the user taps). `back` goes to the dialog or sheet shown, if any, as the back key does. After
 * each step it waits until the app's background work settles and follows the activities started.
 * After the start and after each step it prints the activity shown and the texts of its visible
 * views, and saves a PNG of the screen into -Dstart.shots (default target/start).
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(shadows = [PdfEngineStandIn::class])
class StartApp {

    private var activity: Activity? = null
    private val controllers = mutableListOf<ActivityController<out Activity>>()
    private var shot = 0
    private val shots = File(System.getProperty("start.shots") ?: "target/start").apply { mkdirs() }
    private val releases = stubs.backend.SplashState()
    private var finger: ShadowFingerprintManager? = null

    @Test
    fun start() {
        val app = org.robolectric.RuntimeEnvironment.getApplication()
        // the inbox holds a message, as the backend's would after a sign-up
        StandIn.start(releases, main = stubs.backend.MainState().apply { addMessage("Welcome", "Your account is ready.", System.currentTimeMillis()) })
        StandIn.installBrowser()
        println("== backend stand-in: ${StandIn.baseUrl}")
        val launcher = app.packageManager.getLaunchIntentForPackage(app.packageName)!!
        open(launcher)
        ShadowLooper.idleMainLooper()
        report("start")
        // an idle first, so that the screen the launcher moves on to shows
        (listOf("idle") + (System.getProperty("start.steps") ?: "").split(';')).map { it.trim() }.filter { it.isNotEmpty() }.forEach { step ->
            when {
                step.startsWith("click:") -> find(step.removePrefix("click:"))!!.let { view ->
                    generateSequence(view) { it.parent as? View }.firstOrNull { it.isClickable } ?: view
                }.performClick()
                step.startsWith("link:") -> deliver(Intent(Intent.ACTION_VIEW, android.net.Uri.parse(step.removePrefix("link:"))).setPackage(app.packageName))
                step.startsWith("type:") -> step.removePrefix("type:").split('=', limit = 2).let { (id, text) ->
                    find(id)!!.let { it as? EditText ?: (it as TextInputLayout).editText!! }.setText(text)
                }
                step.startsWith("signin:") -> {
                    @Suppress("UNCHECKED_CAST")
                    val flow = controllers.last { it.get() is AuthorizationManagementActivity } as ActivityController<AuthorizationManagementActivity>
                    val answer = StandIn.signIn(flow, step.removePrefix("signin:"))
                    val owner = controllers.last { it.get() !is AuthorizationManagementActivity }
                    owner.newIntent(answer)
                    activity = owner.get()
                }
                // the exchange's hours, which no user changes: ETF orders are refused while closed
                step.startsWith("market:") -> stubs.backend.Main.funds.funds.values.filter { it.type == "ETF" }.forEach { it.open = step == "market:open" }
                step.startsWith("code:") -> (find(step.removePrefix("code:")) as EditText).setText(stubs.backend.Main.lastCode)
                // the back key goes to the dialog or sheet shown, which closes if it is cancelable
                step == "back" -> dialog().let { if (it != null) it.onBackPressed() else activity!!.onBackPressed() }
                step == "finger:enrolled" -> finger = StandIn.fingerprint()
                step == "finger" -> finger!!.authenticationSucceeds()
                // a newer release in the store than the app's 338: one the user may put off, or one whose minimum is above 338
                step == "update:optional" -> releases.publishAppUpdate(339, "4.15.0", 300, false)
                step == "update:forced" -> releases.publishAppUpdate(340, "5.0.0", 340, true)
                // the app's screens closed (swiped off the recent apps), then its launcher icon tapped
                step == "restart" -> {
                    controllers.reversed().forEach(::close)
                    controllers.clear()
                    open(Intent(launcher))
                }
                step.startsWith("push:") -> push(step.removePrefix("push:"))
                step == "idle" -> Unit
                else -> error("unknown step: $step")
            }
            settle()
            report(step)
        }
    }

    /**
     * Starts the activity the intent names or resolves to, as the system would: a singleTask or
     * singleInstance activity that runs (or a singleTop one on top) gets the intent in onNewIntent,
     * the activities over a singleTask one close; any other gets a new instance.
     */
    private fun deliver(intent: Intent) {
        val app = org.robolectric.RuntimeEnvironment.getApplication()
        val info = app.packageManager.resolveActivity(intent, 0)!!.activityInfo
        intent.setClassName(info.packageName, info.name)
        val running = controllers.filter { !it.get().isFinishing && !it.get().isDestroyed }
        val existing = running.lastOrNull { it.get().javaClass.name == info.name }
        val reuse = when (info.launchMode) {
            android.content.pm.ActivityInfo.LAUNCH_SINGLE_TASK, android.content.pm.ActivityInfo.LAUNCH_SINGLE_INSTANCE -> existing
            android.content.pm.ActivityInfo.LAUNCH_SINGLE_TOP -> existing?.takeIf { it === running.last() }
            else -> null
        }
        if (reuse == null) return open(intent)
        val above = running.dropWhile { it !== reuse }.drop(1).onEach { it.get().finish() }
        reuse.newIntent(intent)
        if (above.isNotEmpty()) runCatching { reuse.resume() }
        activity = reuse.get()
    }

    /**
     * A push message carrying [link], handed to the app's messaging service as Firebase hands it;
     * then the user taps the notification the service posted (which goes, as it auto-cancels).
     */
    private fun push(link: String) {
        val app = org.robolectric.RuntimeEnvironment.getApplication()
        Robolectric.buildService(KianFirebaseService::class.java).create().get().onMessageReceived(
            RemoteMessage(bundleOf("gcm.n.e" to "1", "gcm.n.title" to "Kian Digital", "gcm.n.body" to "Something new for you", "link" to link)))
        val notifications = app.getSystemService(NotificationManager::class.java)
        val posted = shadowOf(notifications).allNotifications.single()
        println("   notification: ${posted.extras.getCharSequence(android.app.Notification.EXTRA_TITLE)}: ${posted.extras.getCharSequence(android.app.Notification.EXTRA_TEXT)}")
        notifications.cancelAll()
        deliver(shadowOf(posted.contentIntent).savedIntent)
    }

    private fun open(intent: Intent) {
        val type = Class.forName(intent.component!!.className).asSubclass(Activity::class.java)
        // the screen covered is paused, and resumed when it shows again
        controllers.lastOrNull()?.let { runCatching { it.pause() } }
        val controller = Robolectric.buildActivity(type, intent).setup()
        controllers += controller
        activity = controller.get()
    }

    /**
     * Runs the main looper while the app's background work (requests, timers) goes on, following
     * the activities the current one starts (and, when it finishes, going back to the one under it
     * with its result), until nothing new started for a few seconds.
     */
    private fun settle() {
        val deadline = System.currentTimeMillis() + 30_000
        var quietUntil = System.currentTimeMillis() + 3_000
        while (System.currentTimeMillis() < minOf(quietUntil, deadline)) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20))
            // the sign-in page the flow opens is left for the signin step
            val next = if (activity is AuthorizationManagementActivity) null else shadowOf(activity!!).nextStartedActivity
            if (next?.component != null) {
                deliver(next)
                quietUntil = System.currentTimeMillis() + 3_000
            } else if (activity!!.isFinishing && controllers.size > 1 && controllers.last().get() === activity) {
                // the activity shown finished: back to the one under it, which gets its result; one
                // that finished under it is gone too, and the caller it handed its reply to gets it
                val done = controllers.removeAt(controllers.size - 1).also(::close).get()
                var request = done.intent
                while (controllers.size > 1 && controllers.last().get().isFinishing) {
                    val passed = controllers.removeAt(controllers.size - 1).also(::close).get()
                    if (request.flags and Intent.FLAG_ACTIVITY_FORWARD_RESULT != 0) request = passed.intent
                }
                activity = controllers.last().get()
                runCatching { shadowOf(activity!!).receiveResult(request, shadowOf(done).resultCode, shadowOf(done).resultIntent) }
                runCatching { controllers.last().resume() }
                quietUntil = System.currentTimeMillis() + 3_000
            } else Thread.sleep(20)
        }
    }

    /** Takes a screen through pause, stop and destroy, as far as its state allows. */
    private fun close(controller: ActivityController<out Activity>) {
        runCatching { controller.pause().stop().destroy() }
    }

    /** The dialog shown over the activity, if any: the last one shown that is open and belongs to it. */
    private fun dialog(): Dialog? = ShadowDialog.getShownDialogs().lastOrNull { dialog ->
        dialog.isShowing && generateSequence(dialog.context) { (it as? ContextWrapper)?.baseContext }.any { it === activity }
    }

    private fun find(key: String): View? {
        val id = activity!!.resources.getIdentifier(key, "id", activity!!.packageName)
        for (root in listOfNotNull(dialog()?.window?.decorView, activity!!.window.decorView)) {
            if (id != 0) root.findViewById<View>(id)?.takeIf { it.isShown }?.let { return it }
            views(root).firstOrNull { it is TextView && it.isShown && it.text.toString() == key }?.let { return it }
        }
        return null
    }

    private fun texts(root: View) = views(root).filter {
        it is TextView && it.isShown && it.text.isNotEmpty() && it.getGlobalVisibleRect(android.graphics.Rect())
    }.forEach {
        val name = if (it.id != View.NO_ID) runCatching { activity!!.resources.getResourceEntryName(it.id) }.getOrNull() else null
        println("   ${name ?: "-"}: ${(it as TextView).text}")
    }

    private fun views(v: View): List<View> =
        listOf(v) + if (v is ViewGroup) (0 until v.childCount).flatMap { views(v.getChildAt(it)) } else emptyList()

    private fun report(step: String) {
        val a = activity!!
        println("== after $step: ${a.javaClass.name}${if (a.isFinishing) " (finishing)" else ""}")
        // drawn first: drawing also runs the views' scrolling (a pager's page change)
        val root = a.window.decorView
        val file = File(shots, "%02d.png".format(shot++)).takeIf { root.width > 0 && root.height > 0 }
        file?.let {
            val bitmap = Bitmap.createBitmap(root.width, root.height, Bitmap.Config.ARGB_8888)
            root.draw(Canvas(bitmap))
            it.outputStream().use { out -> bitmap.compress(Bitmap.CompressFormat.PNG, 100, out) }
        }
        texts(root)
        dialog()?.window?.decorView?.let {
            println("   dialog:")
            texts(it)
        }
        file?.let { println("   screen: ${it.absolutePath}") }
    }
}
