package digital.kian.kiandigital.util.extension

import android.os.Bundle
import android.view.View
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import extensions.putExtras
import extensions.toObservable
import hl.hideKeyboard
import io.reactivex.BackpressureStrategy
import io.reactivex.Flowable

/**
 * The observing, bundle and keyboard helpers, for Java callers.
 */
object ObserveUtils {

    @JvmStatic
    fun <T> observe(owner: LifecycleOwner, liveData: LiveData<T>, block: (T) -> Unit) =
        liveData.observe(owner) { block(it) }

    @JvmStatic
    fun putAll(bundle: Bundle, vararg pairs: Pair<String, Any?>) = bundle.putExtras(*pairs)

    @JvmStatic
    fun hideKeyboard(view: View) = view.hideKeyboard()

    /**
     * The non-null values the live data delivers while owner is active; only the latest is kept
     * when the subscriber falls behind.
     */
    @JvmStatic
    fun <T : Any> toFlowable(liveData: LiveData<T>, owner: LifecycleOwner): Flowable<T> =
        liveData.toObservable(owner).toFlowable(BackpressureStrategy.LATEST)
}
