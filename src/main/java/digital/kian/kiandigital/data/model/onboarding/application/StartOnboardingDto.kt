/*
 * Carries the fields sent to start an onboarding, each mapped to its JSON key by Gson; productCode
 * and isOther go out under the keys product and other.
 */
package digital.kian.kiandigital.data.model.onboarding.application

import com.google.gson.annotations.SerializedName as b_2

/**
 * Every field except extraDataSet defaults to null; extraDataSet defaults to two key-value
 * entries, VERSION V3 and KDFUNDS ESIGN, and passing any list replaces both rather than adding to
 * them.
 */
data class StartOnboardingDto(
        @b_2("nationalCode")
        val nationalCode: String? = null,
        @b_2("startOnboardingFor")
        val startOnboardingFor: StartOnboardingUser? = null,
        @b_2("productGroupCode")
        val productGroupCode: String? = null,
        @b_2("product")
        val productCode: String? = null,
        @b_2("registrationNumber")
        val registrationNumber: String? = null,

        @b_2("sejamOtp")
        val sejamOtp: String? = null,
        @b_2("other")
        val isOther: Boolean? = null,

        @b_2("relationshipType")
        val relationshipType: String? = null,

        @b_2("birthDate")
        val birthDate: Long? = null,
 
        @b_2("uniqueIdentifier")
        val uniqueIdentifier: String? = null,

        @b_2("extraDataSet")
        val extraDataSet: List<OnBoardingExtraData> = listOf(
                OnBoardingExtraData(
                        key = "VERSION",
                        value = "V3"
                ),
                OnBoardingExtraData(key = "KDFUNDS",
                        value = "ESIGN")
        )
)
