/*
 * Maps the resNum field of a JSON transfer response, which stays null when absent.
 */
package digital.kian.kiandigital.data.model.payment

import com.google.gson.annotations.SerializedName

data class TransferResponseModel(
        @SerializedName("resNum")
        var resNum: String? = null
)
