/*
 * Two PSP kinds, SEP and SAYA, read by Gson from matching strings.
 */
package digital.kian.kiandigital.data.model.payment

import com.google.gson.annotations.SerializedName as b_2

enum class PSPTypeEnum {

    @b_2(value = "SEP")
    SEP,
    @b_2(value = "SAYA")
    SAYA
}
