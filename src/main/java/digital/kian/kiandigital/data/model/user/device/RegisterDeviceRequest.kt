/*
 * Gson-mapped device fields for registration; deviceId goes out under the JSON key "id", and
 * pushToken is the only field that may be null.
 */
package digital.kian.kiandigital.data.model.user.device

import com.google.gson.annotations.SerializedName as b_2

data class RegisterDeviceRequest(
        @b_2(value = "id")
        val deviceId: String,
        @b_2(value = "platform")
        val platform: String,
        @b_2(value = "platformVersion")
        val platformVersion: String,
        @b_2(value = "market")
        val market: String,
        @b_2(value = "pushToken")
        val pushToken: String?,
        @b_2(value = "appVersion")
        val appVersion: String
)
