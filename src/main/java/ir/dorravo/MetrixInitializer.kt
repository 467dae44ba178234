package ir.dorravo

import android.app.Application
import android.content.ContentProvider
import android.content.ContentValues
import android.net.Uri
import ir.dorravo.internal.MetrixGlobals
import ir.dorravo.internal.utils.common.ManifestReader

/**
 * Starts the attribution SDK with the app (declared in the manifest): reads its settings from the
 * manifest, follows the activities and asks for the install's attribution, reported to Metrix's
 * listeners. A manifest without a valid app id leaves the SDK off.
 */
class MetrixInitializer : ContentProvider() {

    override fun onCreate(): Boolean {
        val application = context!!.applicationContext as Application
        MetrixGlobals.context = application
        try {
            AppManifest(ManifestReader(application), MetrixGlobals.userConfiguration, MetrixGlobals.authentication)
                .extractManifestData()
        } catch (e: MetrixManifestException) {
            return true
        }
        application.registerActivityLifecycleCallbacks(ActivityLifecycle_Provider.get())
        AttributionManager_Provider.get().run {
            setAttributionListenerCallback(Metrix.attributionSink())
            checkAttributionState()
        }
        return true
    }

    override fun query(uri: Uri, projection: Array<out String>?, selection: String?, selectionArgs: Array<out String>?, sortOrder: String?) = null

    override fun getType(uri: Uri): String? = null

    override fun insert(uri: Uri, values: ContentValues?): Uri? = null

    override fun delete(uri: Uri, selection: String?, selectionArgs: Array<out String>?) = 0

    override fun update(uri: Uri, values: ContentValues?, selection: String?, selectionArgs: Array<out String>?) = 0
}
