/*
 * Gson model for a generated code with its title, referrer percentage and two epoch timestamps.
 */
package digital.kian.kiandigital.data.model.referral

import com.google.gson.annotations.SerializedName as b_2

/**
 * Both epoch fields are Long, so their difference gives the time left before expiry.
 */
data class GenerateCodeResponse(
    @b_2("code")
    val code: String?,
    @b_2("currentDateEpoch")
    val currentDateEpoch: Long?,
    @b_2("expirationDateEpoch")
    val expirationDateEpoch: Long?,
    @b_2("referrerAmountPercentage")
    val referrerAmountPercentage: Int?,
    @b_2("title")
    val title: String?
)
