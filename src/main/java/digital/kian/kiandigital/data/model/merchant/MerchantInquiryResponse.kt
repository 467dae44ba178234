/*
 * Gson-parsed merchant inquiry reply, with each property bound to its JSON key through the aliased
 * SerializedName annotation.
 */
package digital.kian.kiandigital.data.model.merchant

import com.google.gson.annotations.SerializedName as b_2

/**
 * Only businessCategory and iconUrl are declared nullable, and the Kotlin types are the only null
 * check these fields get.
 */
data class MerchantInquiryResponse(
    @b_2("bankAccountName") val bankAccountName: String,
    @b_2("bankAccountId") val bankAccountId: String,
    @b_2("iban") val iban: String,
    @b_2("name") val name: String,
    @b_2("businessId") val businessId: String,
    @b_2("businessCategory") val businessCategory: String?,
    @b_2("businessSubCategory") val businessSubCategory: String,
    @b_2("qrCodeName") val qrCodeName: String,
    @b_2("holderId") val holderId: String,
    @b_2("holderName") val holderName: String,
    @b_2("paymentLimit") val paymentLimit: Int,
    @b_2("iconUrl") val iconUrl: String?
)
