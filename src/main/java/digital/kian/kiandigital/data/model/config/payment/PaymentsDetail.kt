/*
 * Describes one payment option: its Bank, description, dsCode, dsName, a hints list and a type
 * string, all read by Gson.
 */
package digital.kian.kiandigital.data.model.config.payment

import com.google.gson.annotations.SerializedName

data class PaymentsDetail(
    @SerializedName("bank")
    val bank: Bank,
    @SerializedName("description")
    val description: String,
    @SerializedName("dsCode")
    val dsCode: Int,
    @SerializedName("dsName")
    val dsName: String,
    @SerializedName("hints")
    val hints: List<String>,
    @SerializedName("type")
    val type: String
)
