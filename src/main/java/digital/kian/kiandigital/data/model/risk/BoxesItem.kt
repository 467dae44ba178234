/*
 * Gson model of a title and value string pair, both nullable.
 */
package digital.kian.kiandigital.data.model.risk

import com.google.gson.annotations.SerializedName as b_2

data class BoxesItem(
    @b_2("title")
    val title: String? = null,
    @b_2("value")
    val value: String? = null
)
