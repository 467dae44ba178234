/*
 * Gson-mapped device fields in which every value may be null; tokenUUID goes out under the JSON
 * key "uuid".
 */
package digital.kian.kiandigital.data.model.user.device

import com.google.gson.annotations.SerializedName as b_2

data class UpdateDeviceRequest(
        @b_2(value = "appVersion")
        val appVersion: String?,
        @b_2(value = "platformVersion")
        val platformVersion: String?,
        @b_2(value = "pushToken")
        val pushToken: String?,
        @b_2(value = "uuid")
        val tokenUUID: String?
)
