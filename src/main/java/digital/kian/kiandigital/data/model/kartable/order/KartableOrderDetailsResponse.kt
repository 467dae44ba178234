/*
 * Holds the full details of one kartable order as parsed from JSON, gathering its operations,
 * verification requests and attached files together with its amount, due date, bank and source
 * account.
 */
package digital.kian.kiandigital.data.model.kartable.order

import digital.kian.kiandigital.data.model.kartable.KartableBusinessOrderStatus
import digital.kian.kiandigital.data.model.kartable.PendingType
import digital.kian.kiandigital.data.model.kartable.operation.KartableOperation

import com.google.gson.annotations.SerializedName as b_2

/**
 * Every field except id is nullable, so callers must handle absent lists and values; pendingType
 * is read from the capitalized key PendingType, and Gson matches keys case-sensitively.
 */
data class KartableOrderDetailsResponse(
    @b_2("id") val id: Long,
    @b_2("status") val status: KartableBusinessOrderStatus?,
    @b_2("operations") val operations: List<KartableOperation>?,
    @b_2("verificationRequests") val verificationRequests: List<KartableVerificationRequest>?,
    @b_2("orderFiles") val orderFiles: List<KartableOrderFile>?,
    @b_2("dueDate") val dueDate: Long?,
    @b_2("bankId") val bankId: String?,
    @b_2("title") val title: String?,
    @b_2("totalAmount") val totalAmount: Long?,
    @b_2("sourceAccountNumber") val sourceAccountNumber: String?,
    @b_2("PendingType") val pendingType: PendingType?
)
