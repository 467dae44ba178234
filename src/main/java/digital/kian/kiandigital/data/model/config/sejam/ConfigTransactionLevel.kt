/*
 * A transaction level option with an id, whose title is exposed through TitledItem.
 */
package digital.kian.kiandigital.data.model.config.sejam

import common.TitledItem
import com.google.gson.annotations.SerializedName

class ConfigTransactionLevel(
    @SerializedName("id")
    val id: String,
    @SerializedName("title")
    private val title: String
) : TitledItem(title) {
    /**
     * Returns the private title field, so callers get the JSON title Gson stored here.
     */
    override fun getTitle(): String {
        return title
    }

}
