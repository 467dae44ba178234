/*
 * Gson model of one kartable operation. Its untyped details are built by
 * KartableOperationDeserializer from operationType, so readers cast operationDetails according to
 * that type.
 */
package digital.kian.kiandigital.data.model.kartable.operation

import com.google.gson.annotations.JsonAdapter

import com.google.gson.annotations.SerializedName

@JsonAdapter(KartableOperationDeserializer::class)
data class KartableOperation(
    @SerializedName("id") val id: Int?,
    @SerializedName("operationType") val operationType: KartableOrderOperationType?,
    @SerializedName("operationDetails") val operationDetails: Any?,
)
