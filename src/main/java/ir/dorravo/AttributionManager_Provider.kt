package ir.dorravo

import ir.dorravo.di.ApplicationInfoHelper_Provider
import ir.dorravo.di.MetrixStorage_Provider
import ir.dorravo.internal.MetrixLifecycle_Provider
import ir.dorravo.internal.utils.common.di.Provider
import ir.dorravo.messaging.EventCourier_Provider
import ir.dorravo.network.NetworkCourier_Provider
import ir.dorravo.session.MetrixAppLifecycleListener_Provider

internal object AttributionManager_Provider : Provider<AttributionManager> {

    private lateinit var instance: AttributionManager

    override fun get(): AttributionManager {
        if (!::instance.isInitialized) {
            instance = AttributionManager(
                metrixLifecycle = MetrixLifecycle_Provider.get(),
                networkCourier = NetworkCourier_Provider.get(),
                eventCourier = EventCourier_Provider.get(),
                applicationInfoHelper = ApplicationInfoHelper_Provider.get(),
                appLifecycleListener = MetrixAppLifecycleListener_Provider.get(),
                metrixStorage = MetrixStorage_Provider.get()
            )
        }
        return instance
    }
}
