package ll

import androidx.lifecycle.MutableLiveData

/**
 * Reads back defaultValue instead of null, so value is never null.
 */
class DefaultValueLiveData<T : Any>(private val defaultValue: T) : MutableLiveData<T>(defaultValue) {

    override fun getValue(): T = super.getValue() ?: defaultValue
}
