/*
 * Payment method choice, CARD or ACCOUNT, mapped by Gson from identical strings.
 */
package digital.kian.kiandigital.data.model.payment

import com.google.gson.annotations.SerializedName as b_2

enum class PaymentMethodEnum {

    @b_2(value = "CARD")
    CARD,
    @b_2(value = "ACCOUNT")
    ACCOUNT,
}
