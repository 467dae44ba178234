/*
 * Wraps the list of operators and their charge packages read from JSON by Gson.
 */
package digital.kian.kiandigital.data.model.topup

import com.google.gson.annotations.SerializedName

data class ChargeListResponse(
    @SerializedName("charge_Info_List")
    val charge_Info_List: List<OperatorResponse>
)
