package dexloader

import android.content.Context
import android.os.Build
import android.util.Log

/**
 * Makes the app's secondary dex files loadable before anything uses them. From API 21 the
 * runtime loads every dex file of the APK itself, so there is nothing to install.
 */
object DexInstaller {

    fun install(context: Context) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            Log.i("DexInstaller", "the runtime loads all dex files of ${context.packageName}")
        } else {
            throw UnsupportedOperationException("API ${Build.VERSION.SDK_INT} is not supported")
        }
    }
}
