/*
 * Gson model for a person's name, national code and mobile number.
 */
package digital.kian.kiandigital.data.model.onboarding.old

import com.google.gson.annotations.SerializedName as b_2

/**
 * Only accountPhoneMobile must be passed in; the other three default to null.
 */
data class PersonalInfo(
    @b_2("accountName") var firstName : String? = null,
    @b_2("accountLastname") var lastName : String? = null,
    @b_2("accountNationalCode") var nationalCode : String? = null,
    @b_2("accountPhoneMobile") val accountPhoneMobile : String,
)
