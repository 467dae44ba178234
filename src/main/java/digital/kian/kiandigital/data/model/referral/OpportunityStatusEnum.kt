package digital.kian.kiandigital.data.model.referral

import com.google.gson.annotations.SerializedName as b_2

/**
 * Each annotation string equals its constant name; keep both matched when renaming.
 */
enum class OpportunityStatusEnum {
    //در حال جست و جو
    @b_2("IN_PROGRESS")
    IN_PROGRESS,

    //وجین شده
    @b_2("COMPLETED")
    COMPLETED,

    //سوخته
    @b_2("BURNT_NUT")
    BURNT_NUT,


    @b_2("HUNTABLE")
    HUNTABLE
}
