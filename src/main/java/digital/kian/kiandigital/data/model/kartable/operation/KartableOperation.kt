package digital.kian.kiandigital.data.model.kartable.operation

import com.google.gson.annotations.JsonAdapter

import com.google.gson.annotations.SerializedName as SerializedKey

/**
 * Gson builds this through KartableOperationDeserializer, which chooses the operationDetails class
 * from operationType.
 */
@JsonAdapter(KartableOperationDeserializer::class)
data class KartableOperation(
    @SerializedKey("id") val id: Int?,
    @SerializedKey("operationType") val operationType: KartableOrderOperationType?,
    @SerializedKey("operationDetails") val operationDetails: Any?,
)
