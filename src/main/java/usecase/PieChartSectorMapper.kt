package usecase

import com.google.gson.JsonObject

/**
 * The sector pie's (title, share) pairs, read as PieChartDataMapper reads them.
 */
interface PieChartSectorMapper : PieChartDataMapper {

    fun JsonObject.toSectorList(): ArrayList<Pair<String, Float>> = toChartData(this)
}
