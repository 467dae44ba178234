// Stands in for the attribution SDK's executors (ir.dorravo.internal), Kotlin top-level functions,
// which the Java-only stubs module can't declare: only the members the app's ir.dorravo code calls.
package ir.dorravo.internal

import android.os.Handler
import android.os.Looper
import java.util.concurrent.Executors
import java.util.concurrent.TimeUnit

private val cpu = Executors.newSingleThreadScheduledExecutor()

/** Runs block on the SDK's worker thread after delayMillis. */
fun cpuExecutor(delayMillis: Long = 0, block: () -> Unit) {
    cpu.schedule(block, delayMillis, TimeUnit.MILLISECONDS)
}

/** Runs block on the main thread. */
fun uiExecutor(block: () -> Unit) {
    Handler(Looper.getMainLooper()).post(block)
}
