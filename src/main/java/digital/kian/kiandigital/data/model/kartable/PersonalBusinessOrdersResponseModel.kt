package digital.kian.kiandigital.data.model.kartable

import digital.kian.kiandigital.data.model.kartable.operation.KartableOperation
import com.google.gson.annotations.SerializedName as JsonName

/**
 * One page of orders plus its paging metadata. Every field is nullable, so callers must handle any
 * key being null, including content itself and null entries inside content.
 */
data class PersonalBusinessOrdersResponseModel(
    @field:JsonName("content")
    val content: List<Content?>?,
    @field:JsonName("empty")
    val empty: Boolean?,
    @field:JsonName("first")
    val first: Boolean?,
    @field:JsonName("last")
    val last: Boolean?,
    @field:JsonName("number")
    val number: Int?,
    @field:JsonName("numberOfElements")
    val numberOfElements: Int?,
    @field:JsonName("size")
    val size: Int?,
    @field:JsonName("sort")
    val sort: Sort?,
    @field:JsonName("totalElements")
    val totalElements: Int?,
    @field:JsonName("totalPages")
    val totalPages: Int?
) {
    /**
     * A single order. Every property may be null, including id, so none of them can be assumed
     * present.
     */
    data class Content(
        @field:JsonName("businessId")
        val businessId: String?,
        @field:JsonName("clientId")
        val clientId: Int?,
        @field:JsonName("createdDate")
        val createdDate: Long?,
        @field:JsonName("dueDate")
        val dueDate: Long?,
        @field:JsonName("id")
        val id: Long?,
        @field:JsonName("operations")
        val operations: List<KartableOperation>?,
        @field:JsonName("orderExecutionMode")
        val orderExecutionMode: String?,
        @field:JsonName("orderType")
        val orderType: String?,
        @field:JsonName("referenceNumber")
        val referenceNumber: String?,
        @field:JsonName("sourceAccountNumber")
        val sourceAccountNumber: String?,
        @field:JsonName("status")
        val status: OrderStatus?,
        @field:JsonName("title")
        val title: String?,
        @field:JsonName("totalAmount")
        val totalAmount: Long?
    ) {
        /**
         * Each status carries the same string three times: as the constant name, the JsonName
         * annotation and the value. Keep all three in step when adding or renaming a status.
         */
        enum class OrderStatus(val value: String) {
            @JsonName("PENDING_FOR_APPROVE")
            PENDING_FOR_APPROVE("PENDING_FOR_APPROVE"),

            @JsonName("WAITING_FOR_CARTABLE_CREATION")
            WAITING_FOR_CARTABLE_CREATION("WAITING_FOR_CARTABLE_CREATION"),

            @JsonName("WAITING_FOR_CARTABLE_EXECUTION")
            WAITING_FOR_CARTABLE_EXECUTION("WAITING_FOR_CARTABLE_EXECUTION"),

            @JsonName("PENDING_FOR_SIGN")
            PENDING_FOR_SIGN("PENDING_FOR_SIGN"),

            @JsonName("APPROVED")
            APPROVED("APPROVED"),

            @JsonName("REJECTED")
            REJECTED("REJECTED"),

            @JsonName("CANCELED")
            CANCELED("CANCELED"),

            @JsonName("EXECUTED_SUCCESSFULLY")
            EXECUTED_SUCCESSFULLY("EXECUTED_SUCCESSFULLY"),

            @JsonName("FAILED")
            FAILED("FAILED"),

            @JsonName("EXECUTION_FAILED")
            EXECUTION_FAILED("EXECUTION_FAILED"),

            @JsonName("IN_PROGRESS")
            IN_PROGRESS("IN_PROGRESS")
        }
    }

    /**
     * Sorted and unsorted are separate nullable flags, and nothing here forces them to be
     * opposites.
     */
    data class Sort(
        @field:JsonName("empty")
        val empty: Boolean?,
        @field:JsonName("sorted")
        val sorted: Boolean?,
        @field:JsonName("unsorted")
        val unsorted: Boolean?
    )
}
