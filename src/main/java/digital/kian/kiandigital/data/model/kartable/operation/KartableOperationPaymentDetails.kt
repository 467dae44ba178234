/*
 * Gson-mapped payment details of a kartable operation, linking one source account to a list of
 * destinations with reference, transfer type and reason strings.
 */
package digital.kian.kiandigital.data.model.kartable.operation

import com.google.gson.annotations.SerializedName as b_2

/**
 * Every property is nullable, so a key missing from the JSON leaves it null.
 */
data class KartableOperationPaymentDetails(
    @field:b_2("jsonType") val jsonType: String?,
    @field:b_2("referenceId") val referenceId: String?,
    @field:b_2("description") val description: String?,
    @field:b_2("transferType") val transferType: String?,
    @field:b_2("transactionReason") val transactionReason: String?,
    @field:b_2("sourceAccount") val sourceAccount: KartableSourceDetails?,
    @field:b_2("destinations") val destinations: List<KartableDestinationDetails>?
)
