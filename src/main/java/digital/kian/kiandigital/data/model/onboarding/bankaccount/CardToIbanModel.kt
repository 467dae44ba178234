/*
 * Carries a deposit number, IBAN, owner first and last name and operation time from snake_case
 * JSON keys; all fields may be null.
 */
package digital.kian.kiandigital.data.model.onboarding.bankaccount

import com.google.gson.annotations.SerializedName as b_2

data class CardToIbanModel(
    @b_2("deposit_number")
    val depositNumber: String?,
    @b_2("first_name")
    val firstName: String?,
    @b_2("iban")
    val iban: String?,
    @b_2("last_name")
    val lastName: String?,
    @b_2("operation_time")
    val operationTime: String?
)
