/*
 * Holds a bank account's number, ownerName and shabaNumber, read by Gson from same-named JSON
 * keys.
 */
package digital.kian.kiandigital.data.model.config.payment

import com.google.gson.annotations.SerializedName

data class Account(
    @SerializedName("number")
    val number: String,
    @SerializedName("ownerName")
    val ownerName: String,
    @SerializedName("shabaNumber")
    val shabaNumber: String
)
