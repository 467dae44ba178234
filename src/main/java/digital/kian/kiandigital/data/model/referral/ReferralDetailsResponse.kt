/*
 * Describes the referral details JSON that Gson maps into objects: a top-level record with level
 * fields, two dates and a phone number, holding categories that each list opportunity items. Every
 * field is nullable because Gson sets fields reflectively and leaves any absent key null, so
 * readers must null-check at each level of nesting.
 */
package digital.kian.kiandigital.data.model.referral

import com.google.gson.annotations.SerializedName

data class ReferralDetailsResponse(
    @SerializedName("currentDate")
    val currentDate: Long?,
    @SerializedName("expirationDate")
    val expirationDate: Long?,
    @SerializedName("level")
    val level: String?,
    @SerializedName("levelIconUrl")
    val levelIconUrl: String?,
    @SerializedName("levelTile")
    val levelTile: String?,
    @SerializedName("phoneNumber")
    val phoneNumber: String?,
    @SerializedName("referrerDetailsCategories")
    val referrerDetailsCategories: List<ReferrerDetailsCategory>?
) {
    /**
     * One group of opportunities tagged by a referral type category; Gson matches the JSON string
     * to an enum constant, and an unrecognized value becomes null.
     */
    data class ReferrerDetailsCategory(
        @SerializedName("opportunityItems")
        val opportunityItems: List<OpportunityItem>?,
        @SerializedName("referralTypeCategory")
        val referralTypeCategory: ReferralTypeCategoryEnum?,
        @SerializedName("title")
        val title: String?
    ) {
        /**
         * Each opportunity carries two codes and a status enum, read the same way as the category
         * enum.
         */
        data class OpportunityItem(
            @SerializedName("dsCode")
            val dsCode: String?,
            @SerializedName("opportunityStatusEnum")
            val opportunityStatusEnum: OpportunityStatusEnum?,
            @SerializedName("referredByCode")
            val referredByCode: String?
        )
    }
}
