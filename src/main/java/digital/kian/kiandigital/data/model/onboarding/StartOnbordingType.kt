package digital.kian.kiandigital.data.model.onboarding

import g8.b_2

/**
 * Each serialized name equals its constant name.
 */
enum class StartOnbordingType{

    @b_2("ESIGN")
    ESIGN,
    @b_2("NORMAL")
    NORMAL,
    @b_2("SEJAM")
    SEJAM
}
