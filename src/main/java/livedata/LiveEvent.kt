package livedata

/**
 * A one-off event with no initial value.
 */
class LiveEvent<T> : SingleLiveEvent<T>()
