/*
 * Builds an AchRtgs request body: top-level amount, dsCode and request type, plus a nested Data
 * object with source account, resNum, terminal id and gateway type.
 */
package digital.kian.kiandigital.data.model.payment.achrtgs

import com.google.gson.annotations.SerializedName
import digital.kian.kiandigital.data.model.payment.GatewayType
import digital.kian.kiandigital.data.model.payment.PaymentRequestType

data class AchRtgsRequest(

    @SerializedName("data")
    val data: Data,

    @SerializedName("dsCode")
    val dsCode: String,

    @SerializedName("originalAmount")
    val originalAmount: String,

    @SerializedName("requestType")
    val requestType: PaymentRequestType
) {
    /**
     * Serialized under the "data" key. Only description is nullable, so every other field must be
     * supplied when constructing it.
     */
    data class Data(

        @SerializedName("sourceAccountNumber")
        val sourceAccountNumber: String,

        @SerializedName("resNum")
        val resNum: String,

        @SerializedName("merchantTerminalId")
        val merchantTerminalId: String,

        @SerializedName("gatewayType")
        val gatewayType: GatewayType,

        @SerializedName("description")
        val description: String?,
    )
}
