package device

import android.annotation.SuppressLint
import android.content.Context
import android.os.Build
import android.provider.Settings
import javax.inject.Inject

/**
 * Facts about this device and this installed app: the device id, the app's version and the OS
 * level.
 */
class DeviceUtil @Inject constructor(private val context: Context) {

    /**
     * The Android id of this device for this app's signing key; the same on every call.
     */
    @SuppressLint("HardwareIds")
    fun getDeviceId(): String =
        Settings.Secure.getString(context.contentResolver, Settings.Secure.ANDROID_ID) ?: ""

    fun deviceId(): String = getDeviceId()

    fun getVersionName(): String =
        context.packageManager.getPackageInfo(context.packageName, 0).versionName ?: ""

    @Suppress("DEPRECATION")
    fun getVersionCode(): Int =
        context.packageManager.getPackageInfo(context.packageName, 0).versionCode

    fun getAppVersion(): String = getVersionName()

    fun getOsVersion(): Int = Build.VERSION.SDK_INT

    /**
     * Ends the User-Agent header that NetworkModule.provideHeaders builds: the device id in
     * brackets, e.g. "[a1b2c3]".
     */
    fun getUserAgentSuffix(): String = "[${getDeviceId()}]"
}
