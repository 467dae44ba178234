/*
 * Converts lists of job titles, staging descriptions, banks and DisabledFeature to JSON text and
 * back through one private Gson. The readers map a null string to an empty list. The writers
 * accept a nullable list and pass it to Gson unchanged.
 */
package digital.kian.kiandigital.data.model.config.converter

import features.DisabledFeature

import com.google.gson.Gson

import com.google.gson.reflect.TypeToken

import digital.kian.kiandigital.data.model.config.ConfigBank
import digital.kian.kiandigital.data.model.config.ConfigJobTitle
import digital.kian.kiandigital.data.model.config.ConfigStagingDescription

class ConfigTypeConverter {
    private val gson = Gson()

    fun stringToJobTitleList(data: String?): List<ConfigJobTitle> {
        if (data == null) {
            return emptyList()
        }
        val type = object : TypeToken<List<ConfigJobTitle>>() {

        }.type
        return gson.fromJson<List<ConfigJobTitle>>(data, type)
    }

    fun stringToStagingDescriptionList(data: String?): List<ConfigStagingDescription> {
        if (data == null) {
            return emptyList()
        }
        val type = object : TypeToken<List<ConfigStagingDescription>>() {

        }.type
        return gson.fromJson<List<ConfigStagingDescription>>(data, type)
    }

    fun stringToBankList(data: String?): List<ConfigBank> {
        if (data == null) {
            return emptyList()
        }
        val type = object : TypeToken<List<ConfigBank>>() {

        }.type
        return gson.fromJson<List<ConfigBank>>(data, type)
    }

    /**
     * Gson writes a null list as the text null, so this never returns a Kotlin null, unlike
     * StringListTypeConverter.listToString.
     */
    fun jobTitleListToString(someObjects: List<ConfigJobTitle>?): String = gson.toJson(someObjects)

    fun stagingDescriptionListToString(someObjects: List<ConfigStagingDescription>?): String =
        gson.toJson(someObjects)

    fun bankListToString(someObjects: List<ConfigBank>?): String = gson.toJson(someObjects)

    /**
     * DisabledFeature comes from the features package rather than the config model, but it is read
     * the same way as the other lists.
     */
    fun stringToDisabledFeatures(data: String?): List<DisabledFeature> {
        if (data == null) {
            return emptyList()
        }
        val type = object : TypeToken<List<DisabledFeature>>() {

        }.type
        // The element type comes from the TypeToken, which lets Kotlin infer the List return type
        // without an explicit type argument.
        return gson.fromJson(data, type)
    }

    fun disabledFeaturesToString(someObjects: List<DisabledFeature>?): String =
        gson.toJson(someObjects)

}
