/*
 * Writes four config lists to JSON text and parses them back: job titles, trading knowledge
 * levels, trading organizations and transaction levels. Each type has its own writer and reader
 * pair, and all of them share one Gson instance. Every reader returns an empty list for a null
 * string without calling Gson. Each reader also builds a TypeToken subclass so the generic element
 * type survives erasure.
 */
package digital.kian.kiandigital.data.model.config.converter

import com.google.gson.Gson

import com.google.gson.reflect.TypeToken

import digital.kian.kiandigital.data.model.config.ConfigJobTitle
import digital.kian.kiandigital.data.model.config.sejam.ConfigTradingKnowledgeLevel
import digital.kian.kiandigital.data.model.config.sejam.ConfigTradingOrganizations
import digital.kian.kiandigital.data.model.config.sejam.ConfigTransactionLevel

class ConfigSejamConverter {

    private val gson = Gson()

    /**
     * The written text is the format that stringToJobTitleList reads back, so changing only one
     * side breaks the round trip.
     */
    fun jobTitleListToString(someObjects: List<ConfigJobTitle>): String = gson.toJson(someObjects)

    /**
     * Parses the same element type as ConfigTypeConverter.stringToJobTitleList, but through this
     * class's own Gson instance.
     */
    fun stringToJobTitleList(data: String?): List<ConfigJobTitle> {
        if (data == null) {
            return emptyList()
        }
        val type = object : TypeToken<List<ConfigJobTitle>>() {

        }.type
        return gson.fromJson<List<ConfigJobTitle>>(data, type)
    }

    fun tradingKnowledgeLevelListToString(someObjects: List<ConfigTradingKnowledgeLevel>): String =
        gson.toJson(someObjects)

    fun stringToTradingKnowledgeLevelList(data: String?): List<ConfigTradingKnowledgeLevel> {
        if (data == null) {
            return emptyList()
        }
        val type = object : TypeToken<List<ConfigTradingKnowledgeLevel>>() {

        }.type
        return gson.fromJson<List<ConfigTradingKnowledgeLevel>>(data, type)
    }

    fun tradingOrganizationsListToString(someObjects: List<ConfigTradingOrganizations>): String =
        gson.toJson(someObjects)

    fun stringToTradingOrganizationsList(data: String?): List<ConfigTradingOrganizations> {
        if (data == null) {
            return emptyList()
        }
        val type = object : TypeToken<List<ConfigTradingOrganizations>>() {

        }.type
        return gson.fromJson<List<ConfigTradingOrganizations>>(data, type)
    }

    fun transactionLevelListToString(someObjects: List<ConfigTransactionLevel>): String =
        gson.toJson(someObjects)

    /**
     * The null check runs before Gson is called, so a missing stored value yields an empty list.
     */
    fun stringToTransactionLevelList(data: String?): List<ConfigTransactionLevel> {
        if (data == null) {
            return emptyList()
        }
        val type = object : TypeToken<List<ConfigTransactionLevel>>() {

        }.type
        return gson.fromJson<List<ConfigTransactionLevel>>(data, type)
    }
}
