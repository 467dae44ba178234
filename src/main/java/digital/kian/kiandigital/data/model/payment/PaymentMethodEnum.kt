package digital.kian.kiandigital.data.model.payment

import g8.b_2

enum class PaymentMethodEnum {

    @b_2(value = "CARD")
    CARD,
    @b_2(value = "ACCOUNT")
    ACCOUNT,
}
