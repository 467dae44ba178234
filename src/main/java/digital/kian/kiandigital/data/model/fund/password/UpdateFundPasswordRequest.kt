package digital.kian.kiandigital.data.model.fund.password

import com.google.gson.annotations.SerializedName

/**
 * The request body of PUT /kd-funds/api/v1/funds/{dsCode}/password/update (APIsWithToken): the
 * fund account's current password and the new one.
 */
data class UpdateFundPasswordRequest(
    @SerializedName("currentPassword") val currentPassword: String?,
    @SerializedName("newPassword") val newPassword: String?
)
