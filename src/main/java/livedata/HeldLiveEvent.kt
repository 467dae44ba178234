package livedata

/**
 * A SingleLiveEvent that always holds a value (given at construction), so reading it needs no
 * null check.
 */
class HeldLiveEvent<T : Any>(value: T) : SingleLiveEvent<T>(value) {
    override fun getValue(): T = super.getValue()!!
}
