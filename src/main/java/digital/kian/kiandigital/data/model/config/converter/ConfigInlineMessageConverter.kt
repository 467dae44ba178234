/*
 * Converts a list of InlineMessageFund to JSON text and back using one private Gson instance; a
 * null input string reads back as an empty list.
 */
package digital.kian.kiandigital.data.model.config.converter

import com.google.gson.Gson

import com.google.gson.reflect.TypeToken

import digital.kian.kiandigital.data.model.config.InlineMessageFund

class ConfigInlineMessageConverter {

    private val gson = Gson()

    fun inlineMessageFundListToString(someObjects: List<InlineMessageFund>): String =
        gson.toJson(someObjects)

    fun stringToInlineMessageFundList(data: String?): List<InlineMessageFund> {
        if (data == null) {
            return emptyList()
        }
        // The TypeToken captures List<InlineMessageFund> so Gson can build typed elements.
        val type = object : TypeToken<List<InlineMessageFund>>() {

        }.type
        return gson.fromJson<List<InlineMessageFund>>(data, type)
    }

}
