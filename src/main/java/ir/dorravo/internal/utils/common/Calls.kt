// Stands in for the attribution SDK's request helpers (ir.dorravo.internal.utils.common), Kotlin
// top-level functions, which the Java-only stubs module can't declare.
package ir.dorravo.internal.utils.common

import java.util.concurrent.Callable

/** Makes the request and hands its answer to success, or its failure to fail. */
fun <T> Callable<T>.callBy(success: (T) -> Unit, fail: (Throwable) -> Unit) {
    val answer = try {
        call()
    } catch (e: Exception) {
        fail(e)
        return
    }
    success(answer)
}

/** The wait before retry number count, in milliseconds: base seconds, doubled on each retry. */
fun secondsExponentialBackoff(base: Int, count: Int): Long = base * 1000L shl (count - 1).coerceIn(0, 16)
