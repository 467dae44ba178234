package coroutine

import androidx.lifecycle.LifecycleOwner
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.launch

/**
 * Starts block on the main thread; the owner is only its receiver, so the job outlives nothing
 * but the process.
 */
fun LifecycleOwner.launchCoroutine(block: suspend CoroutineScope.() -> Unit): Job =
    CoroutineScope(Dispatchers.Main).launch(block = block)

/**
 * Runs block inside the calling coroutine and returns when it and its children are done.
 */
suspend fun runCoroutine(block: suspend CoroutineScope.() -> Unit) = coroutineScope(block)
