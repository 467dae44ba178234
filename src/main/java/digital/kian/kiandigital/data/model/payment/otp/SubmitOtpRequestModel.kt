/*
 * Request body that pairs an otpCode with a resNum under those JSON keys.
 */
package digital.kian.kiandigital.data.model.payment.otp

import com.google.gson.annotations.SerializedName as b_2

data class SubmitOtpRequestModel(
    @field:b_2("otpCode")
    var otpCode: String,

    @field:b_2("resNum")
    var resNum: String,
)
