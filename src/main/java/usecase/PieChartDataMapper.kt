package usecase

import com.google.gson.JsonObject

/**
 * Turns a pie chart answer, {"<title>": <share>, ...}, into (title, share) pairs in its order.
 */
interface PieChartDataMapper {

    fun toChartData(json: JsonObject): ArrayList<Pair<String, Float>> =
        json.entrySet().mapTo(ArrayList()) { (title, share) -> title to share.asFloat }
}
