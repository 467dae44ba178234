/*
 * Request body with a title and a percentage, sent under the shown JSON names.
 */
package digital.kian.kiandigital.data.model.referral

import com.google.gson.annotations.SerializedName as b_2

data class GenerateCodeRequest(
    @b_2("percentage")
    val percentage: Int?,
    @b_2("title")
    val title: String?
)
