/*
 * Gson model linking an id and a percentage to a nested option, all nullable.
 */
package digital.kian.kiandigital.data.model.risk

import com.google.gson.annotations.SerializedName as b_2

data class ItemsItem(
    @b_2("percentage")
    val percentage: Int? = null,
    @b_2("id")
    val id: Int? = null,
    @b_2("option")
    val option: Option? = null
)
