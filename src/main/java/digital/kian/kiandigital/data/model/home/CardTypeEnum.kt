/*
 * Card types that Gson reads from JSON by their serialized names.
 */
package digital.kian.kiandigital.data.model.home

import com.google.gson.annotations.SerializedName

enum class CardTypeEnum {

    @SerializedName(value = "CREDIT_ONBOARDING")
    CREDIT_ONBOARDING,

    /**
     * Some wire names differ from the constant names: "KIANDIGITAL_ONBOARDING" maps to
     * DIGITAL_ONBOARDING; a string matching no name becomes null.
     */
    @SerializedName("KIANDIGITAL_ONBOARDING")
    DIGITAL_ONBOARDING,

    @SerializedName("ONBOARDING")
    ONBOARDING,

    @SerializedName("KIANDIGITAL")
    DIGITAL,

    @SerializedName("CREDIT")
    CREDIT,

    @SerializedName("BROKERAGE_ONBOARDING")
    BROKERAGE_ONBOARDING,

    @SerializedName("BROKERAGE")
    BROKERAGE,

    @SerializedName("KIANDIGITAL_DETAIL")
    DIGITAL_DETAIL,

    @SerializedName("PROMOTION")
    PROMOTION,

    @SerializedName("FUND")
    FUND,

    @SerializedName("WEB")
    WEB
}
