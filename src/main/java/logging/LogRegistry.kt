package logging

import android.util.Log
import java.util.concurrent.CopyOnWriteArrayList

/**
 * The app's log: each line goes to every added adapter, or to the Android log while none is added.
 */
object LogRegistry {

    private val adapters = CopyOnWriteArrayList<LogAdapter>()

    fun addAdapter(adapter: LogAdapter) {
        adapters.add(adapter)
    }

    fun log(priority: Int, tag: String, message: String) {
        if (adapters.isEmpty()) Log.println(priority, tag, message)
        else adapters.forEach { it.log(priority, tag, message) }
    }
}
