package digital.kian.kiandigital.util.livedata

import livedata.SingleLiveEvent

/**
 * A one-off event with no initial value.
 */
class MutableLiveEvent<T> : SingleLiveEvent<T>()
