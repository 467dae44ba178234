/*
 * Gson wrapper for the "faqs" array; null when the key is absent.
 */
package digital.kian.kiandigital.data.model.home

import com.google.gson.annotations.SerializedName

import java.util.ArrayList

data class FaqList (
    @SerializedName("faqs")
    val faqList : ArrayList<FaqListIem>?
)
