/*
 * Holds the app version, platform version and a reassignable token, each mapped by Gson to a JSON
 * key of the same name.
 */
package digital.kian.kiandigital.data.model.user

import com.google.gson.annotations.SerializedName as b_2

data class DeviceInfo(
        @b_2(value = "appVersion")
        val appVersion: String? = null,
        @b_2(value = "platformVersion")
        val platformVersion: String? = null,
        @b_2(value = "token")
        var token: String? = null
)
