package digital.kian.kiandigital.data.model.payment

import g8.b_2

enum class PSPTypeEnum {

    @b_2(value = "SEP")
    SEP,
    @b_2(value = "SAYA")
    SAYA
}
