package extensions

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer
import io.reactivex.Observable

/**
 * Each function runs block for every value the live data delivers while owner is active.
 */
fun <T> LifecycleOwner.observe(liveData: LiveData<T>, block: (T) -> Unit) =
    liveData.observe(this) { block(it) }

@JvmName("observeWith")
fun <T> observe(owner: LifecycleOwner, liveData: LiveData<T>, block: (T) -> Unit) =
    liveData.observe(owner) { block(it) }

fun <T> LifecycleOwner.observeChanges(liveData: LiveData<T>, block: (T) -> Unit) = observe(liveData, block)

fun <T> LifecycleOwner.observeFor(liveData: LiveData<T>, block: (T) -> Unit) = observe(liveData, block)

/**
 * Skips null values.
 */
fun <T : Any> LifecycleOwner.observeNonNull(liveData: LiveData<T>, block: (T) -> Unit) =
    liveData.observe(this) { value -> value?.let(block) }

/**
 * The values the live data delivers while owner is active, as an Observable; null values are
 * skipped (Rx carries no null). Subscribe on the main thread; disposing stops observing.
 */
fun <T : Any> LiveData<T>.toObservable(owner: LifecycleOwner): Observable<T> =
    Observable.create { emitter ->
        val observer = Observer<T> { value -> value?.let(emitter::onNext) }
        observe(owner, observer)
        emitter.setCancellable { removeObserver(observer) }
    }
