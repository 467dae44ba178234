/*
 * Gson model of a bank branch; every field is nullable, with province and city stored as integers.
 */
package digital.kian.kiandigital.data.model.onboarding.stages.sejam

import com.google.gson.annotations.SerializedName as b_2

data class BranchInfo(
    @b_2("name")
    var name: String?,
    @b_2("code")
    var code: String?,
    @b_2("province")
    var province: Int?,
    @b_2("city")
    var city: Int?,
)
