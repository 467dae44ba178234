/*
 * Payment kinds for SDKPaymentData, each mapped by Gson to its same-named string.
 */
package digital.kian.kiandigital.data.model.payment

import com.google.gson.annotations.SerializedName

enum class SdkPaymentTypeEnum {

    @SerializedName("BILL")
    BILL,

    @SerializedName("CHARGE")
    CHARGE,

    @SerializedName("PAYMENT")
    PAYMENT

}
