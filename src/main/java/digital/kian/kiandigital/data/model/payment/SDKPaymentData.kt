/*
 * Gson payload pairing a payment kind with the mpin and resNum strings, all declared non-null.
 */
package digital.kian.kiandigital.data.model.payment

import com.google.gson.annotations.SerializedName

data class SDKPaymentData(
    @SerializedName("type")
    val type: SdkPaymentTypeEnum,
    @SerializedName("mpin")
    val mpin: String,
    @SerializedName("resNum")
    val resNum: String
)
