package events

import livedata.SingleLiveEvent

/**
 * Actions a view model leaves for the screen that observes it; the screen runs each on itself
 * (an activity, a fragment, a view) once. post(action) hands one over.
 */
open class ScreenActions<T> : SingleLiveEvent<(T) -> Unit>()
