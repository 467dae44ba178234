/*
 * Describes the device in MakeCredentialRequest's "platform"; every field but serialNumber has a
 * default, and version is read from Build.VERSION.SDK_INT each time an instance is built.
 */
package digital.kian.kiandigital.data.model.biometric

import android.os.Build
import com.google.gson.annotations.SerializedName as b_2

data class CredentialPlatform(
    @b_2("type")
    val type: String = "MOBILE",

    @b_2("os")
    val os: String = "ANDROID",

    @b_2("version")
    val version: String = Build.VERSION.SDK_INT.toString(),

    @b_2("app_version")
    val appVersion: String = "4.14.19",

    @b_2("ip")
    val ip: String = "",

    @b_2("serial_number")
    val serialNumber: String
)
