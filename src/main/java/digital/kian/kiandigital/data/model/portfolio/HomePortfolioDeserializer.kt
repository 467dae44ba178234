package digital.kian.kiandigital.data.model.portfolio

import com.google.gson.GsonBuilder as g_2
import com.google.gson.JsonDeserializationContext as j_2
import com.google.gson.JsonDeserializer as k_2
import com.google.gson.JsonElement as l_2

import java.lang.reflect.Type

class HomePortfolioDeserializer : k_2<Any> {

  override fun deserialize(json: l_2?, typeOfT: Type?, context: j_2?): HomePortfolioResponse {
    // A null json skips this branch and fails at json!! below.
    return if (json != null && json.isJsonArray)
      g_2().create().fromJson(json.asJsonArray, HomePortfolioListResponse::class.java)
    else {
      // Only this branch builds the object shape from the "isActive" key.
      val jsonObject = json!!.asJsonObject
      return HomePortfolioActivationResponse(context?.deserialize(jsonObject.get("isActive"), Boolean::class.javaPrimitiveType))
    }
  }
}
