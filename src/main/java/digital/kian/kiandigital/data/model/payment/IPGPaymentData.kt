/*
 * Gson model mapping the JSON key landingPageUrl to url, alongside resNum.
 */
package digital.kian.kiandigital.data.model.payment

import com.google.gson.annotations.SerializedName as b_2

data class IPGPaymentData(
    @b_2(value = "landingPageUrl")
    val url: String,
    @b_2(value = "resNum")
    val resNum: String
)
