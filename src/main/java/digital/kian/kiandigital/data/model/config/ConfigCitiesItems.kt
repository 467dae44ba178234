/*
 * Holds the city and province lists that Gson reads from the cities and provinces keys; only
 * provinces can be reassigned.
 */
package digital.kian.kiandigital.data.model.config

import digital.kian.kiandigital.data.model.city.City
import digital.kian.kiandigital.data.model.city.Province

import com.google.gson.annotations.SerializedName as b_2

data class ConfigCitiesItems(
    @b_2("cities")
    val cities: List<City>,
    @b_2("provinces")
    var provinces: List<Province>
)
