package ir.dorravo

import android.util.Log
import ir.dorravo.internal.MetrixGlobals
import ir.dorravo.internal.utils.common.ManifestReader

internal class AppManifest(
    private val manifestReader: ManifestReader,
    private val userConfiguration: UserConfiguration,
    private val authentication: Authentication
) {
    fun extractManifestData() {

        val appId: String? = manifestReader.readString(MANIFEST_KEY_APP_ID)
        if (appId == null) {
            val message = "Unable to find appId in application manifest"
            Log.w("Metrix", message)
            throw MetrixManifestException(message)
        } else {
            if (appId.isBlank()) {
                val message = "Invalid appId provided in application manifest"
                Log.w("Metrix", message)
                throw MetrixManifestException(message)
            }
            MetrixGlobals.appId = appId
        }

        manifestReader.readNonEmptyString(MANIFEST_KEY_TRACKER_TOKEN)?.let {
            userConfiguration.trackerToken = it
        }
        manifestReader.readNonEmptyString(MANIFEST_KEY_STORE)?.let {
            userConfiguration.storeName = it
        }
        manifestReader.readNonEmptyString(MANIFEST_KEY_SIGNATURE)?.let {
            authentication.setSDKSignature(it)
        }
        userConfiguration.deviceIdCollectionEnabled = manifestReader.readBoolean(
            MANIFEST_KEY_DEVICE_ID_COLLECTION_ENABLED,
            true
        )
    }

    companion object {
        const val MANIFEST_KEY_TRACKER_TOKEN = "metrix_trackerToken"
        const val MANIFEST_KEY_APP_ID = "metrix_appId"
        const val MANIFEST_KEY_STORE = "metrix_storeName"
        const val MANIFEST_KEY_SIGNATURE = "metrix_signature"
        const val MANIFEST_KEY_DEVICE_ID_COLLECTION_ENABLED = "metrix_deviceId_collection_enabled"
    }
}
