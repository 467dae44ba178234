/*
 * Turns a list of strings into JSON array text and back, so listOf("a", "b") becomes ["a","b"]; a
 * null input reads as an empty list.
 */
package digital.kian.kiandigital.data.model.config.converter

import com.google.gson.Gson

import com.google.gson.reflect.TypeToken

class StringListTypeConverter {

    private val gson = Gson()

    fun stringToList(data: String?): List<String> {
        if (data == null) {
            return emptyList()
        }
        val type = object : TypeToken<List<String>>() {

        }.type
        return gson.fromJson<List<String>>(data, type)
    }

    /**
     * Here a null list stays null instead of becoming text.
     */
    fun listToString(someObjects: List<String>?): String? {
        if (someObjects == null) {
            return null
        }
        return gson.toJson(someObjects)
    }

}
