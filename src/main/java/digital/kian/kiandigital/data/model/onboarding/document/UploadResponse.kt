/*
 * Name and token pair that Gson reads from JSON.
 */
package digital.kian.kiandigital.data.model.onboarding.document

import com.google.gson.annotations.SerializedName as b_2

data class UploadResponse(
    @b_2("name")
    val name: String,
    @b_2("token")
    val token: String
)
