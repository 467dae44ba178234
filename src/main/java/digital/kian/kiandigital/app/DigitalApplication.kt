/*
 * Sets up the process-wide application object. Before onCreate it hands itself to DexInstaller. In
 * onCreate it sets the default locale, builds the Dagger component and injects its own fields,
 * logs an app-open event, adds a log adapter and starts tracking MainActivity's lifecycle. The
 * injected dispatching injectors reach dagger.android through activityInjector and
 * serviceInjector, so activities and services can be injected only after inject has run in
 * onCreate.
 */
package digital.kian.kiandigital.app

import analytics.BiometricAction
import analytics.EventLogger
import android.annotation.TargetApi
import android.app.Activity
import android.app.Application
import android.app.Service
import android.content.Context
import android.os.Build
import android.os.Bundle
import component.DaggerAppComponent
import dagger.android.AndroidInjector
import dagger.android.DispatchingAndroidInjector
import dexloader.DexInstaller
import digital.kian.kiandigital.di.module.network.HostSelectionInterceptor
import digital.kian.kiandigital.ui.main.MainActivity
import digital.kian.kiandigital.util.SecretFields
import dagger.android.HasActivityInjector
import dagger.android.HasServiceInjector
import logadapter.LogAdapterFactory
import logging.LogRegistry
import java.util.Locale
import javax.inject.Inject

class DigitalApplication : Application(), HasActivityInjector, HasServiceInjector {
    /**
     * Filled by application.inject in onCreate; reading any of these lateinit fields earlier
     * throws UninitializedPropertyAccessException.
     */
    @Inject
    lateinit var activityDispatchingAndroidInjector: DispatchingAndroidInjector<Activity>
    @Inject
    lateinit var serviceDispatchingAndroidInjector: DispatchingAndroidInjector<Service>
    @Inject
    lateinit var networkModule: HostSelectionInterceptor
    @Inject
    lateinit var eventLogger: EventLogger
    @Inject
    lateinit var secretFields: SecretFields

    /**
     * True from a MainActivity's resume until a MainActivity is destroyed; pausing or stopping
     * leaves it true, and with two instances the first destroy clears it.
     */
    var mainActivityResumed: Boolean = false

    // Makes US English the default locale.
    private fun wrapWithLocale(context: Context): Context {
        // Built from the language code alone, so this locale carries no country part.
        val mLocale = Locale(Locale.US.language)
        Locale.setDefault(mLocale)

        // API 24 and newer get a new configuration context, while older versions update the given
        // context's resources in place.
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            createLocaleContext(context, mLocale)
        } else {
            updateLegacyLocale(context, mLocale)
        }
    }

    @TargetApi(Build.VERSION_CODES.N)
    private fun createLocaleContext(context: Context, locale: Locale): Context {
        val configuration = context.resources.configuration
        configuration.setLocale(locale)
        return context.createConfigurationContext(configuration)
    }

    private fun updateLegacyLocale(context: Context, locale: Locale): Context {
        val resources = context.resources
        val configuration = resources.configuration

        configuration.locale = locale
        // Alters the given context's resources directly, which is why that same context is
        // returned.
        resources.updateConfiguration(configuration, resources.displayMetrics)

        return context
    }

    override fun attachBaseContext(base: Context) {
        super.attachBaseContext(base)
        // Runs while the base context is attached, before onCreate and before any injection.
        DexInstaller.install(this)
    }

    override fun onCreate() {
        super.onCreate()
        wrapWithLocale(this)

        initDefaults()

        val application = DaggerAppComponent
                .builder()
                .application(this)
                .build()
        // Must precede the event log below, since eventLogger is lateinit and is set only by this
        // call.
        application.inject(this)

        eventLogger.logEvent(BiometricAction.APP_OPEN)

        initLogging()
        registerActivityCallbacks()
    }

    private fun initDefaults() {
    }

    private fun initLogging() {
        LogRegistry.addAdapter(LogAdapterFactory.create())
    }

    private fun registerActivityCallbacks() {
        registerActivityLifecycleCallbacks(object : Application.ActivityLifecycleCallbacks {
            override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
            }

            override fun onActivityStarted(activity: Activity) {
            }

            override fun onActivityResumed(activity: Activity) {
                if (activity is MainActivity) mainActivityResumed = true
            }

            override fun onActivityPaused(activity: Activity) {
            }

            override fun onActivityStopped(activity: Activity) {
            }

            override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {
            }

            override fun onActivityDestroyed(activity: Activity) {
                if (activity is MainActivity) mainActivityResumed = false
            }
        })
    }

    /**
     * dagger.android asks for this when a service injects itself; it returns the dispatcher
     * injected in onCreate.
     */
    override fun serviceInjector(): AndroidInjector<Service> = serviceDispatchingAndroidInjector

    override fun activityInjector(): AndroidInjector<Activity> = activityDispatchingAndroidInjector

}
