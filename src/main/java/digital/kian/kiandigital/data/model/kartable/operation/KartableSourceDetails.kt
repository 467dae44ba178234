/*
 * Gson-mapped payment source: an account identifier, its bank and the holder's first and last
 * names, all nullable.
 */
package digital.kian.kiandigital.data.model.kartable.operation

import com.google.gson.annotations.SerializedName as b_2

data class KartableSourceDetails(
    @field:b_2("identifier") val identifier: String?,
    @field:b_2("bank") val bank: String?,
    @field:b_2("firstName") val firstName: String?,
    @field:b_2("lastName") val lastName: String?
)
