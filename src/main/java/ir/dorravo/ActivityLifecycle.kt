package ir.dorravo

import android.app.Activity
import android.os.Bundle
import ir.dorravo.lifecycle.ActivityLifecycleCallback

internal class ActivityLifecycle(
    private val attributionManager: AttributionManager
) : ActivityLifecycleCallback() {
    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
        attributionManager.doOnActivityCreated(activity)
    }
}
