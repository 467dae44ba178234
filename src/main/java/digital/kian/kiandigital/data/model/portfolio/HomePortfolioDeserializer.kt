/*
 * Picks which HomePortfolioResponse a home portfolio reply becomes: a JSON array becomes a list of
 * overviews, anything else an activation object read from isActive.
 */
package digital.kian.kiandigital.data.model.portfolio

import com.google.gson.GsonBuilder
import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement

import java.lang.reflect.Type

class HomePortfolioDeserializer : JsonDeserializer<Any> {

  override fun deserialize(json: JsonElement?, typeOfT: Type?, context: JsonDeserializationContext?): HomePortfolioResponse {
    return if (json != null && json.isJsonArray)
      // A plain new Gson parses the array, so this deserializer is not re-entered.
      GsonBuilder().create().fromJson(json.asJsonArray, HomePortfolioListResponse::class.java)
    else {
      val jsonObject = json!!.asJsonObject
      return HomePortfolioActivationResponse(context?.deserialize(jsonObject.get("isActive"), Boolean::class.javaPrimitiveType))
    }
  }
}
