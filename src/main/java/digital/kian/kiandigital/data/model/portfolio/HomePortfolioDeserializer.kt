package digital.kian.kiandigital.data.model.portfolio

import com.google.gson.g_2
import com.google.gson.j_2
import com.google.gson.k_2
import com.google.gson.l_2

import java.lang.reflect.Type

class HomePortfolioDeserializer : k_2<Any> {

  override fun deserialize(json: l_2?, typeOfT: Type?, context: j_2?): HomePortfolioResponse {
    // A null json skips this branch and fails at json!! below.
    return if (json != null && json.v())
      g_2().b().g(json.g(), HomePortfolioListResponse::class.java)
    else {
      // Only this branch builds the object shape from the "isActive" key.
      val jsonObject = json!!.h()
      return HomePortfolioActivationResponse(context?.a(jsonObject.H("isActive"), Boolean::class.javaPrimitiveType))
    }
  }
}
