/*
 * Gson maps the config's JSON into this: the top-level "result" object holds the lists of cities
 * and provinces, each field named by its SerializedName key.
 */
package digital.kian.kiandigital.data.model.config

import com.google.gson.annotations.SerializedName
import digital.kian.kiandigital.data.model.city.City
import digital.kian.kiandigital.data.model.city.Province

/** The provinces and cities of the config (GET /kd-composition/api/v1/configs/cities). */
data class ConfigCitiesResponse(@SerializedName("result") val result: Result) {
    data class Result(
        @SerializedName("cities") val cities: List<City>,
        @SerializedName("provinces") val provinces: List<Province>
    )
}
