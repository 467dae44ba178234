/*
 * Gson-mapped owner name, split into nullable first and last parts.
 */
package digital.kian.kiandigital.data.model.kartable.operation

import com.google.gson.annotations.SerializedName as b_2

data class KartableOwner(
    @field:b_2("ownerFirstName") val ownerFirstName: String?,
    @field:b_2("ownerLastName") val ownerLastName: String?
)
