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

    fun logEvent(action: BiometricAction, vararg request: BiometricActionRequest) = log(action, *request)

    private companion object {
        const val TAG = "EventLogger"
    }
}
