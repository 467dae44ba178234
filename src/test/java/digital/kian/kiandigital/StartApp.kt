package digital.kian.kiandigital

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowLooper
import java.io.File

/**
 * The start command (README): Robolectric is the app's host here. Boots the application and its
 * launcher activity, then runs the steps given in -Dstart.steps (separated by ';'):
 * `click:<id name or text>`, `type:<id name>=<text>`, `back`, `idle` (runs the main looper).
 * After the start and after each step it prints the activity shown and the texts of its visible
 * views, and saves a PNG of the screen into -Dstart.shots (default target/start).
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class StartApp {

    private var activity: Activity? = null
    private var shot = 0
    private val shots = File(System.getProperty("start.shots") ?: "target/start").apply { mkdirs() }

    @Test
    fun start() {
        val app = org.robolectric.RuntimeEnvironment.getApplication()
        open(app.packageManager.getLaunchIntentForPackage(app.packageName)!!)
        report("start")
        (System.getProperty("start.steps") ?: "").split(';').map { it.trim() }.filter { it.isNotEmpty() }.forEach { step ->
            when {
                step.startsWith("click:") -> find(step.removePrefix("click:"))!!.performClick()
                step.startsWith("type:") -> step.removePrefix("type:").split('=', limit = 2).let { (id, text) ->
                    (find(id) as EditText).setText(text)
                }
                step == "back" -> activity!!.onBackPressed()
                step == "idle" -> Unit
                else -> error("unknown step: $step")
            }
            settle()
            report(step)
        }
    }

    private fun open(intent: Intent) {
        val type = Class.forName(intent.component!!.className).asSubclass(Activity::class.java)
        activity = Robolectric.buildActivity(type, intent).setup().get()
        settle()
    }

    /** Runs the looper and follows the activities the current one starts. */
    private fun settle() {
        repeat(20) {
            ShadowLooper.idleMainLooper()
            val next = shadowOf(activity!!).nextStartedActivity ?: return
            if (next.component == null) return
            open(next)
        }
    }

    private fun find(key: String): View? {
        val res = activity!!.resources
        val id = res.getIdentifier(key, "id", activity!!.packageName)
        if (id != 0) activity!!.findViewById<View>(id)?.let { return it }
        return views(activity!!.window.decorView).firstOrNull { it is TextView && it.text.toString() == key }
    }

    private fun views(v: View): List<View> =
        listOf(v) + if (v is ViewGroup) (0 until v.childCount).flatMap { views(v.getChildAt(it)) } else emptyList()

    private fun report(step: String) {
        val a = activity!!
        println("== after $step: ${a.javaClass.name}${if (a.isFinishing) " (finishing)" else ""}")
        views(a.window.decorView).filter { it is TextView && it.isShown && it.text.isNotEmpty() }.forEach {
            val name = if (it.id != View.NO_ID) runCatching { a.resources.getResourceEntryName(it.id) }.getOrNull() else null
            println("   ${name ?: "-"}: ${(it as TextView).text}")
        }
        val root = a.window.decorView
        if (root.width > 0 && root.height > 0) {
            val bitmap = Bitmap.createBitmap(root.width, root.height, Bitmap.Config.ARGB_8888)
            root.draw(Canvas(bitmap))
            val file = File(shots, "%02d.png".format(shot++))
            file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
            println("   screen: ${file.absolutePath}")
        }
    }
}
