/*
 * Lists the same three referral categories with Gson names, but without Parcelable support.
 */
package digital.kian.kiandigital.data.model.referral

import com.google.gson.annotations.SerializedName as b_2

enum class ReferralTypeCategoryEnum {
    @b_2("APP_INSTALL") APP_INSTALL,

    @b_2("PRODUCT_ONBOARDING") PRODUCT_ONBOARDING,

    @b_2("BUY_ORDER") BUY_ORDER
}
