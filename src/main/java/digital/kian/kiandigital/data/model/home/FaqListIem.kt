/*
 * One FAQ entry parsed by Gson; question, answer and url may be null.
 */
package digital.kian.kiandigital.data.model.home

import com.google.gson.annotations.SerializedName

data class FaqListIem (
    @SerializedName("orderId")
    val orderId : Int,
    @SerializedName("question")
    val question : String?,
    @SerializedName("answer")
    val answer : String?,
    @SerializedName("url")
    val url : String?,
    @SerializedName("expand")
    var expand : Boolean = false
    )
