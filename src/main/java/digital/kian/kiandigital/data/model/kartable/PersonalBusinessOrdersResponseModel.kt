/*
 * Gson-mapped model of one page of business orders. The outer class holds the paging metadata:
 * page number, page size, element counts, first/last/empty flags and sort state. Each Content
 * entry is one order with its operations, amounts, dates and status. Every property is nullable,
 * so a key missing from the JSON leaves that property null instead of failing the parse.
 */
package digital.kian.kiandigital.data.model.kartable

import digital.kian.kiandigital.data.model.kartable.operation.KartableOperation
import com.google.gson.annotations.SerializedName

data class PersonalBusinessOrdersResponseModel(
    @field:SerializedName("content")
    val content: List<Content?>?,
    @field:SerializedName("empty")
    val empty: Boolean?,
    @field:SerializedName("first")
    val first: Boolean?,
    @field:SerializedName("last")
    val last: Boolean?,
    @field:SerializedName("number")
    val number: Int?,
    @field:SerializedName("numberOfElements")
    val numberOfElements: Int?,
    @field:SerializedName("size")
    val size: Int?,
    @field:SerializedName("sort")
    val sort: Sort?,
    @field:SerializedName("totalElements")
    val totalElements: Int?,
    @field:SerializedName("totalPages")
    val totalPages: Int?
) {
    /**
     * The dates and amount arrive as plain Long numbers and are stored without conversion. The
     * operations list and the status come as nested objects and are mapped by their own types.
     */
    data class Content(
        @field:SerializedName("businessId")
        val businessId: String?,
        @field:SerializedName("clientId")
        val clientId: Int?,
        @field:SerializedName("createdDate")
        val createdDate: Long?,
        @field:SerializedName("dueDate")
        val dueDate: Long?,
        @field:SerializedName("id")
        val id: Long?,
        @field:SerializedName("operations")
        val operations: List<KartableOperation>?,
        @field:SerializedName("orderExecutionMode")
        val orderExecutionMode: String?,
        @field:SerializedName("orderType")
        val orderType: String?,
        @field:SerializedName("referenceNumber")
        val referenceNumber: String?,
        @field:SerializedName("sourceAccountNumber")
        val sourceAccountNumber: String?,
        @field:SerializedName("status")
        val status: OrderStatus?,
        @field:SerializedName("title")
        val title: String?,
        @field:SerializedName("totalAmount")
        val totalAmount: Long?
    ) {
        enum class OrderStatus(val value: String) {
            @SerializedName("PENDING_FOR_APPROVE")
            PENDING_FOR_APPROVE("PENDING_FOR_APPROVE"),

            @SerializedName("WAITING_FOR_CARTABLE_CREATION")
            WAITING_FOR_CARTABLE_CREATION("WAITING_FOR_CARTABLE_CREATION"),

            @SerializedName("WAITING_FOR_CARTABLE_EXECUTION")
            WAITING_FOR_CARTABLE_EXECUTION("WAITING_FOR_CARTABLE_EXECUTION"),

            @SerializedName("PENDING_FOR_SIGN")
            PENDING_FOR_SIGN("PENDING_FOR_SIGN"),

            @SerializedName("APPROVED")
            APPROVED("APPROVED"),

            @SerializedName("REJECTED")
            REJECTED("REJECTED"),

            @SerializedName("CANCELED")
            CANCELED("CANCELED"),

            @SerializedName("EXECUTED_SUCCESSFULLY")
            EXECUTED_SUCCESSFULLY("EXECUTED_SUCCESSFULLY"),

            @SerializedName("FAILED")
            FAILED("FAILED"),

            @SerializedName("EXECUTION_FAILED")
            EXECUTION_FAILED("EXECUTION_FAILED"),

            @SerializedName("IN_PROGRESS")
            IN_PROGRESS("IN_PROGRESS")
        }
    }

    /**
     * Gson copies these three flags as sent; nothing here keeps sorted and unsorted consistent
     * with each other.
     */
    data class Sort(
        @field:SerializedName("empty")
        val empty: Boolean?,
        @field:SerializedName("sorted")
        val sorted: Boolean?,
        @field:SerializedName("unsorted")
        val unsorted: Boolean?
    )
}
