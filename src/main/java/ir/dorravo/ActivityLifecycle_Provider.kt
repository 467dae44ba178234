package ir.dorravo

import ir.dorravo.internal.utils.common.di.Provider

internal object ActivityLifecycle_Provider : Provider<ActivityLifecycle> {

    private lateinit var instance: ActivityLifecycle

    override fun get(): ActivityLifecycle {
        if (!::instance.isInitialized) {
            instance = ActivityLifecycle(
                AttributionManager_Provider.get()
            )
        }
        return instance
    }
}
