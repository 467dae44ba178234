/*
 * Models a top-level JSON array from the broker endpoint as a list of items, each with a typed
 * status and its display title.
 */
package digital.kian.kiandigital.data.model.broker

import com.google.gson.annotations.SerializedName as b_2

/**
 * Extending ArrayList lets Gson deserialize the array directly into this type, with no wrapper
 * object.
 */
class SurveillantBrokerResponse : ArrayList<SurveillantBrokerResponse.SurveillantBrokerResponseItem>(){
    /**
     * Every field is nullable, and comment is typed Any? so Gson accepts whatever JSON value
     * arrives there.
     */
    data class SurveillantBrokerResponseItem(
        @b_2("comment")
        val comment: Any?,
        @b_2("creationTime")
        val creationTime: String?,
        @b_2("dsCode")
        val dsCode: String?,
        @b_2("fundName")
        val fundName: String?,
        @b_2("id")
        val id: String?,
        @b_2("status")
        val status: Status?,
        @b_2("statusTitle")
        val statusTitle: String?,
        @b_2("stockOwnershipFileId")
        val stockOwnershipFileId: String?
    )

    /**
     * Gson matches status strings to these constants through b_2; a string outside this set leaves
     * status null instead of throwing.
     */
    enum class Status{
        @b_2("NEW") NEW,
        @b_2("IN_PROGRESS") IN_PROGRESS,
        @b_2("CONFIRMED") CONFIRMED,
        @b_2("CANCELED") CANCELED,
        @b_2("REJECTED") REJECTED
    }
}
