/*
 * Gson model holding a levantId and a name, both declared non-null.
 */
package digital.kian.kiandigital.data.model.other

import com.google.gson.annotations.SerializedName as b_2

data class OtherItem (
    @b_2(value = "levantId")
    val levantId: String,
    @b_2(value = "name")
    val name: String
)
