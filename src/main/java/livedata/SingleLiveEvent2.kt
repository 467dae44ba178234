package livedata

/**
 * The same one-off delivery as SingleLiveEvent.
 */
open class SingleLiveEvent2<T> : SingleLiveEvent<T> {

    constructor() : super()

    constructor(value: T) : super(value)
}
