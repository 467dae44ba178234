/*
 * Gson reads an ACH/RTGS payment response into these classes, with ReceiptDTO nested under
 * receiptDTO. Every field is nullable, so a missing or null JSON key leaves null. Fields typed
 * Any? take whatever generic value Gson builds for that JSON.
 */
package digital.kian.kiandigital.data.model.payment.achrtgs

import com.google.gson.annotations.SerializedName

data class AchRtgsResponse(
    @SerializedName("amount")
    val amount: Long?,
    @SerializedName("orderDetailDto")
    val orderDetailDto: Any?,
    @SerializedName("paymentResNum")
    val paymentResNum: Any?,
    @SerializedName("receiptDTO")
    val receiptDTO: ReceiptDTO?,
    @SerializedName("resultStatusCode")
    val resultStatusCode: String?,
    @SerializedName("terminalDTOList")
    val terminalDTOList: List<Any?>?
) {
    /**
     * The receipt's amount is read as Int, unlike the outer Long amount, so it holds only 32-bit
     * values.
     */
    data class ReceiptDTO(
        @SerializedName("amount")
        val amount: Int?,
        @SerializedName("description")
        val description: Any?,
        @SerializedName("paymentInfo")
        val paymentInfo: Any?,
        @SerializedName("paymentInstrument")
        val paymentInstrument: Any?,
        @SerializedName("referenceCode")
        val referenceCode: Any?,
        @SerializedName("requestStatus")
        val requestStatus: Any?,
        @SerializedName("resNum")
        val resNum: Any?,
        @SerializedName("thirdPartyDescription")
        val thirdPartyDescription: ThirdPartyDescription?,
        @SerializedName("trackCode")
        val trackCode: Any?,
        @SerializedName("transactionDate")
        val transactionDate: Any?,
        @SerializedName("transactionId")
        val transactionId: String?,
        @SerializedName("transactionStatus")
        val transactionStatus: String?,
        @SerializedName("transferFailureInfo")
        val transferFailureInfo: Any?
    ) {
        /**
         * With no fields, this always parses as an empty instance and keeps none of the object's
         * keys.
         */
        class ThirdPartyDescription
    }
}
