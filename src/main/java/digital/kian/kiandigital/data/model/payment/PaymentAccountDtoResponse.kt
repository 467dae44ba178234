/*
 * Gson wrapper for the sourceAccounts list, which is null when the key is absent.
 */
package digital.kian.kiandigital.data.model.payment

import com.google.gson.annotations.SerializedName as b_2

data class PaymentAccountDtoResponse(
    @b_2(value = "sourceAccounts")
    val sourceAccounts: List<SourceAccountsResponse>?,
)
