/*
 * Request body that Gson serializes with the keys resNum and sourceTangoId, and both values are
 * required.
 */
package digital.kian.kiandigital.data.model.payment.otp

import com.google.gson.annotations.SerializedName as b_2

data class BankOtpRequestModel(
    @field:b_2("resNum")
    var resNum: String,

    @field:b_2("sourceTangoId")
    var sourceTangoId: String,
)
