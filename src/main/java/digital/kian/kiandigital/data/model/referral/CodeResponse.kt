/*
 * Carries a referral code with its title, percentage and epoch-based start, current and expiration
 * times, parsed by Gson.
 */
package digital.kian.kiandigital.data.model.referral

import com.google.gson.annotations.SerializedName as b_2

/**
 * Every field is nullable, so absent JSON keys yield null.
 */
data class CodeResponse(
    @b_2("code")
    val code: String?,
    @b_2("currentDateEpoch")
    val currentDateEpoch: Long?,
    @b_2("expirationDateEpoch")
    val expirationDateEpoch: Long?,
    @b_2("startDateEpoch")
    val startDateEpoch: Long?,
    @b_2("referrerAmountPercentage")
    val referrerAmountPercentage: Double?,
    @b_2("title")
    val title: String?
)
