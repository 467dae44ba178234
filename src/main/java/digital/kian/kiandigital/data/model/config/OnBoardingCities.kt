/*
 * Gson model that pairs a ConfigCitiesItems payload under "values" with a Long "version".
 */
package digital.kian.kiandigital.data.model.config

import com.google.gson.annotations.SerializedName as b_2

data class OnBoardingCities(
    @b_2("values")
    val values: ConfigCitiesItems,
    @b_2("version")
    val version: Long
)
