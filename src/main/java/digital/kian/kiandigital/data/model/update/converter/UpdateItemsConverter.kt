/*
 * Room type converter that stores an UpdateItems value as a JSON string column through Gson and
 * parses it back when the row is read.
 */
package digital.kian.kiandigital.data.model.update.converter

import androidx.room.TypeConverter
import com.google.gson.Gson
import digital.kian.kiandigital.data.model.update.UpdateItems

/**
 * Converts Update items to and from JSON strings
 */
class UpdateItemsConverter {
    /**
     * Both converter methods share this single Gson instance.
     */
    private val gson: Gson = Gson()

    @TypeConverter
    fun updateItemsToString(someObjects: UpdateItems): String = gson.toJson(someObjects)

    @TypeConverter
    fun stringToUpdateItems(data: String?): UpdateItems = gson.fromJson(data, UpdateItems::class.java)
}
