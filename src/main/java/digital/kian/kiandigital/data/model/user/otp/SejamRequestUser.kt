/*
 * Wraps one required phone number, serialized by Gson under phoneNumber.
 */
package digital.kian.kiandigital.data.model.user.otp

import com.google.gson.annotations.SerializedName as b_2

data class SejamRequestUser(
    @b_2("phoneNumber")
    val phoneNumber: String
)
