/*
 * Names the onboarding flows; each Gson key equals its constant name.
 */
package digital.kian.kiandigital.data.model.onboarding

import com.google.gson.annotations.SerializedName as b_2

enum class StartOnbordingType{

    @b_2("ESIGN")
    ESIGN,
    @b_2("NORMAL")
    NORMAL,
    @b_2("SEJAM")
    SEJAM
}
