package digital.kian.kiandigital.data.model.payment

import g8.b_2

/**
 * sourceAccounts is nullable, so null has to be handled apart from an empty list.
 */
data class PaymentAccountDtoResponse(
    @b_2(value = "sourceAccounts")
    val sourceAccounts: List<SourceAccountsResponse>?,
)
