package domain

import com.google.gson.JsonObject
import digital.kian.kiandigital.data.model.response.APIResponse
import usecase.PieChartDataMapper

/**
 * A pie chart screen's view model: it loads a portfolio's pie and maps the answer to (title,
 * share) pairs as PieChartDataMapper does.
 */
interface PieChartMapper : PieChartDataMapper {

    fun loadData(levantId: String, portfolioId: String)

    fun onResponse(response: APIResponse<JsonObject>)

    fun mapToChartData(json: JsonObject): ArrayList<Pair<String, Float>> = toChartData(json)
}
