/*
 * Holds one raw payment status entry for Gson; every field is nullable, so missing keys stay null.
 */
package digital.kian.kiandigital.data.model.payment.status

import com.google.gson.annotations.SerializedName as b_2

data class StatusItem(
    @b_2("amount")
    val amount: Long?,
    @b_2("id")
    val id: String?,
    @b_2("state")
    val state: State?,
    @b_2("timestamp")
    val timestamp: Long?
)
