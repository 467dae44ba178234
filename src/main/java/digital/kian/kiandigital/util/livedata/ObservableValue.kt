package digital.kian.kiandigital.util.livedata

import androidx.lifecycle.MutableLiveData

/**
 * A MutableLiveData that starts with a value.
 */
class ObservableValue<T>(value: T) : MutableLiveData<T>(value) {
    /** Never unset, since it starts with a value and callers set only T. */
    @Suppress("UNCHECKED_CAST")
    override fun getValue(): T = super.getValue() as T
}
