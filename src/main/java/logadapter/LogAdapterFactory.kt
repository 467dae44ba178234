package logadapter

import android.util.Log
import logging.LogAdapter

/**
 * Makes the adapter the app logs through: the Android log.
 */
object LogAdapterFactory {

    fun create(): LogAdapter = object : LogAdapter {
        override fun log(priority: Int, tag: String, message: String) {
            Log.println(priority, tag, message)
        }
    }
}
