/*
 * A single key and value string pair, mapped by Gson from JSON.
 */
package digital.kian.kiandigital.data.model.onboarding.application

import com.google.gson.annotations.SerializedName as b_2

data class OnBoardingExtraData(

    @b_2("key")
    val key: String,

    @b_2("value")
    val value: String
)
