/*
 * Gson-mapped answer choice with optional id, title and description; each field defaults to null
 * when its key is absent.
 */
package digital.kian.kiandigital.data.model.risk

import com.google.gson.annotations.SerializedName as b_2

data class Option(

    @field:b_2("description")
    val description: String? = null,

    @field:b_2("id")
    val id: Int? = null,

    @field:b_2("title")
    val title: String? = null
)
