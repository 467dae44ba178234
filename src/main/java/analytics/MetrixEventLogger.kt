package analytics

import android.util.Log
import javax.inject.Inject
import logging.LogRegistry

/**
 * Records attribution events with their attributes or amount to the app's log (LogRegistry);
 * nothing is sent out.
 */
class MetrixEventLogger @Inject constructor() {

    fun log(event: MetrixEvent, attributes: Map<String, Any?> = emptyMap()) {
        LogRegistry.log(Log.INFO, TAG, event.name + attributes.entries.joinToString("") { " ${it.key}=${it.value}" })
    }

    fun logEvent(event: MetrixEvent, attributes: Map<String, Any?> = emptyMap()) = log(event, attributes)

    fun trackEvent(event: MetrixEvent) = log(event)

    fun logWithParams(event: MetrixEvent, params: Map<String, Any?>) = log(event, params)

    fun logWithValue(event: MetrixEvent, value: Long) = log(event, mapOf("value" to value))

    private companion object {
        const val TAG = "MetrixEventLogger"
    }
}
