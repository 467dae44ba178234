/*
 * The JSON key isValid lands in isCardHashEqual, and Gson leaves it false when the key is absent.
 */
package digital.kian.kiandigital.data.model.fund

import com.google.gson.annotations.SerializedName

data class HashCardNumberResponse(
    @SerializedName("isValid")
    val isCardHashEqual: Boolean
)
