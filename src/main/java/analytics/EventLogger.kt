package analytics

import android.util.Log
import javax.inject.Inject
import logging.LogRegistry

/**
 * Records user actions with their values to the app's log (LogRegistry); nothing is sent out.
 */
class EventLogger @Inject constructor() {

    fun log(action: BiometricAction, vararg request: BiometricActionRequest) {
        LogRegistry.log(Log.INFO, TAG, action.name + request.joinToString("") { " ${it.key}=${it.value}" })
    }

    /**
     * The one-value form, which callers also name (request = ...).
     */
    fun log(action: BiometricAction, request: BiometricActionRequest) = log(action, *arrayOf(request))

    fun logEvent(action: BiometricAction, vararg request: BiometricActionRequest) = log(action, *request)

    private companion object {
        const val TAG = "EventLogger"
    }
}
