/*
 * Pairs the city and province lists with a version number read by Gson.
 */
package digital.kian.kiandigital.data.model.config

import com.google.gson.annotations.SerializedName as b_2

data class ConfigCities(
    @b_2("values")
    val values: ConfigCitiesItems,
    @b_2("version")
    val version: Long
)
