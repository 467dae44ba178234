/*
 * Gson model for the home payload, in which promotions, applications and userStatus are each
 * nullable, so callers must handle absent keys.
 */
package digital.kian.kiandigital.data.model.home

import com.google.gson.annotations.SerializedName as b_2

data class HomeProducts(
    @field:b_2("promotions") val promotions : List<Promotion>?,
    @field:b_2("applications") val applications: List<HomeApplication>?,
    @field:b_2("userStatus") val userStatus : UserStatusEnum?
)
