/*
 * Models the how-to-make-money JSON array: Gson fills this ArrayList subclass with one item per
 * array element.
 */
package digital.kian.kiandigital.data.model.referral

import com.google.gson.annotations.SerializedName

class ReferralHowToMakeMoneyResponse : ArrayList<ReferralHowToMakeMoneyResponse.ReferralHowToMakeMoneyResponseItem>(){
    /**
     * The transient rotation field is skipped by Gson in both directions, so it only holds values
     * set in code.
     */
    data class ReferralHowToMakeMoneyResponseItem(
        @SerializedName("description")
        val description: String?,
        @SerializedName("id")
        val id: Int?,
        @SerializedName("step")
        val step: Int?,
        @SerializedName("title")
        val title: String?,

        @Transient
        var rotation: Int? = 0
    )
}
