/*
 * Gson reads a top-level JSON array straight into this list, turning each element object into one
 * item.
 */
package digital.kian.kiandigital.data.model.referral

import com.google.gson.annotations.SerializedName

/**
 * Extending ArrayList with a fixed element type lets Gson find the item class from the supertype,
 * with no wrapper object needed.
 */
class ShowAbleResponse : ArrayList<ShowAbleResponse.ShowAbleResponseItem>(){
    data class ShowAbleResponseItem(
        @SerializedName("productModalCode")
        val productModalCode: String?,
        @SerializedName("referralTypeCategory")
        val referralTypeCategory: ReferralTypeCategory?,
        @SerializedName("referralTypeId")
        val referralTypeId: Long?
    )
}
