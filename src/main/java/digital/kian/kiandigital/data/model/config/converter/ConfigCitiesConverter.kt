/*
 * Converts City and Province lists to JSON text and back with one shared Gson instance. Text from
 * each writer can be read back by the matching stringTo method, and a null string reads as an
 * empty list.
 */
package digital.kian.kiandigital.data.model.config.converter

import com.google.gson.Gson

import com.google.gson.reflect.TypeToken

import digital.kian.kiandigital.data.model.city.City
import digital.kian.kiandigital.data.model.city.Province

class ConfigCitiesConverter {

    private val gson = Gson()

    fun cityListToString(someObjects: List<City>): String = gson.toJson(someObjects)

    fun provinceListToString(someObjects: List<Province>): String = gson.toJson(someObjects)

    fun stringToCityList(data: String?): List<City> {
        if (data == null) {
            return emptyList()
        }
        // The anonymous TypeToken subclass keeps the element type that erasure would drop, so Gson
        // builds City objects rather than generic maps.
        val type = object : TypeToken<List<City>>() {

        }.type
        return gson.fromJson<List<City>>(data, type)
    }

    fun stringToProvinceList(data: String?): List<Province> {
        if (data == null) {
            return emptyList()
        }
        val type = object : TypeToken<List<Province>>() {

        }.type
        return gson.fromJson<List<Province>>(data, type)
    }
}
