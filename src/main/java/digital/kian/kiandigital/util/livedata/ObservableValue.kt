package digital.kian.kiandigital.util.livedata

import androidx.lifecycle.MutableLiveData

/**
 * A MutableLiveData that starts with a value.
 */
class ObservableValue<T>(value: T) : MutableLiveData<T>(value)
