/*
 * Gson model pairing a code and a link with a SubmitState; every field is nullable, so absent JSON
 * keys leave it null.
 */
package digital.kian.kiandigital.data.model.onboarding.stages.sejam

import com.google.gson.annotations.SerializedName as b_2

import digital.kian.kiandigital.presentation.onboarding.stage.SubmitState

data class Sejam(
    @b_2(value = "code")
    val code: String?,
    @b_2(value = "link")
    val link: String?,
    @b_2(value = "submitState")
    val submitState: SubmitState?
)
